package app.remote

import app.mapper.AddressMapper
import app.mapper.UserMapper
import app.network.api.ApiClient
import app.session.UserSessionManager
import app.util.PreferenceStore
import app.util.AppInstallChecker
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.models.ActivationResponse
import com.dorleza.customers.data.models.AddressDataResponse
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.AddressesDataResponse
import com.dorleza.customers.data.models.UserAuthState
import com.dorleza.customers.data.models.UserDataResponse
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.ValidateOTPResponse
import com.dorleza.customers.data.models.norrelor.NorreLorResponse
import com.dorleza.customers.data.models.norrelor.GainCodeResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Coordinates user-related REST workflows executed by domain use-cases.
 *
 * The repository translates API models into domain models and stores the
 * authenticated identity in the session manager.
 */
class UserRemoteRepository(
    // Remote client used to perform authenticated and guest HTTP requests.
    private val networkManager: ApiClient,

    // Maintains the local session and the cached user.
    private val userManager: UserSessionManager,

    // Converts transport payloads into domain user models.
    private val userMapper: UserMapper,

    // Provides persisted application preferences.
    private val preferencesUtil: PreferenceStore,

    // Local database used to look up cached countries.
    private val database: RoomDB,

    // Converts address payloads into domain address models.
    private val addressesMapper: AddressMapper
) {

    /**
     * Verifies the password-reset activation code for the provided phone number.
     *
     * The endpoint reports whether the supplied code belongs to the target
     * account before the reset password request is submitted.
     */
    fun checkResetCode(code: String, phone: String, phoneCode: String): Observable<ActivationResponse> {
        // Only the header map is left empty. The body carries phone, country code and reset code
        // under the server's field names.
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = phoneCode
        body["code"] = code
        return networkManager.postJson(
            "reset-passwords/check-code",
            HashMap(),
            body,
            ActivationResponse::class.java
        )
    }

    /**
     * Updates an existing user address and reloads the complete account address list.
     */
    fun updateAddress(
        addressId: Int,
        title: String,
        address: String,
        buildingNo: String,
        floorNo: String,
        apartmentNo: String,
        landmark: String,
        latitude: String,
        longitude: String
    ): Observable<List<AddressModel>> {
        val body = HashMap<String, Any?>()
        body["title"] = title
        body["address"] = address
        body["building_no"] = buildingNo
        body["floor_no"] = floorNo
        body["apartment_no"] = apartmentNo
        body["landmark"] = landmark
        body["latitude"] = latitude
        body["longitude"] = longitude
        // country_id falls back to 1 when no country is stored in preferences. addAddress and
        // register use the same default.
        body["country_id"] = preferencesUtil.getInt("country_id", 1)

        // The fetchAddresses() argument is evaluated as soon as updateAddress is called, before
        // the PUT result is known.
        return networkManager.putCompletable("user_addresses/$addressId", HashMap(), body)
            .andThen(fetchAddresses())
    }

    /**
     * Downloads the authenticated user's saved address collection.
     *
     * Retrieved entries are mapped to address models.
     */
    fun fetchAddresses(): Observable<List<AddressModel>> {
        return networkManager.getJson("user_addresses", HashMap(), HashMap(), AddressesDataResponse::class.java)
            .map { response ->
                addressesMapper.mapAddresses(response.data).filterNotNull()
            }
    }

    /**
     * Reads the notifications stored for the provided ISO country identifier, newest first.
     *
     * The lookup is served from the local database.
     */
    fun getCountry(countryIso: String) = database.localNotificationDao().getNotifications(countryIso)

    /**
     * Retrieves promotional free-credit information.
     */
    fun fetchFreeCredits(): Observable<GainCodeResponse> {
        return networkManager.getJson("free-credits", HashMap(), HashMap(), GainCodeResponse::class.java)
    }

    /**
     * Loads the authenticated account profile and refreshes the cached user identity.
     *
     * A detached empty model is returned only when no active user session exists.
     */
    fun fetchProfile(): Observable<UserModel> {
        // With no active session, the result is an unsaved UserModel(). No request is made and the
        // cached user is not touched.
        var observable: Observable<UserModel> = Observable.just(UserModel())
        // The session state is read once, when fetchProfile runs, and not again later.
        if (userManager.isSessionActive()) {
            observable = networkManager.getJson(
                "profile",
                HashMap(),
                HashMap(),
                UserDataResponse::class.java
            )
            .map { response -> userMapper.toUserModel(response.data) }
            .map(UserSaveReference(userManager))
        }
        return observable
    }

    /**
     * Loads the coupon code associated with the available free-credit promotion.
     */
    fun fetchNorreLorCode(): Observable<NorreLorResponse> {
        return networkManager.getJson("free-credits/code", HashMap(), HashMap(), NorreLorResponse::class.java)
    }

    /**
     * Authenticates the patient using phone credentials and persists the returned user session.
     *
     * The response updates the user cache and authenticated session state on success.
     */
    fun login(phone: String, phoneCode: String, password: String): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = phoneCode
        body["password"] = password
        body["login_type"] = 1

        // loginUser runs before saveOrUpdateUser. The emitted value is what saveOrUpdateUser
        // returns, which need not be the mapped instance.
        return networkManager.postJson("auth/login", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user ->
                userManager.loginUser(user)
                userManager.saveOrUpdateUser(user)
            }
    }

    /**
     * Sends an empty push-notification token for the current user when available.
     *
     * Transport errors are ignored.
     */
    fun saveDeviceToken(): Completable {
        val body = HashMap<String, Any?>()
        // The type is "huawei" whenever AppInstallChecker reports unavailable, otherwise "android".
        if (!AppInstallChecker.isAvailable(DorlezaApplication.context)) {
            body["type"] = "huawei"
        } else {
            body["type"] = "android"
        }
        // The token is always sent empty here, whatever is stored. registerDeviceToken sends the
        // stored token instead.
        body["token"] = ""
        // With no cached user, user_id is omitted but the request still goes to save-device-token.
        userManager.getUser()?.let { user ->
            body["user_id"] = user.id
        }
        return networkManager.postCompletable("save-device-token", HashMap(), body)
            .onErrorComplete()
    }

    /**
     * Records the opening interaction for an item by type and identifier.
     */
    fun notifyOpened(id: Int, type: String): Completable {
        // type and id are not escaped. For example, type "offers" and id 7 give "offers/7/opened",
        // and a slash inside type adds path segments.
        val endpoint = String.format("%s/%s/opened", type, id)
        return networkManager.postCompletable(endpoint, HashMap(), HashMap())
    }

    /**
     * Creates a patient account and synchronizes the resulting authenticated user identity.
     *
     * The request submits registration information and optionally an activation code.
     */
    fun register(
        name: String,
        email: String,
        phone: String,
        phoneCode: String,
        password: String,
        activationCode: String,
        gender: Int
    ): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["name"] = name
        body["email"] = email
        body["phone"] = phone
        body["country_code"] = phoneCode
        body["password"] = password
        body["register_way"] = 1
        body["country_id"] = preferencesUtil.getInt("country_id", 1)
        body["gender"] = gender
        // An empty activationCode leaves the "code" key out entirely rather than sending "".
        if (activationCode.isNotEmpty()) {
            body["code"] = activationCode
        }

        // Registration calls updateUserIdentity, not loginUser, before caching the user.
        return networkManager.postJson("auth/register", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user ->
                userManager.updateUserIdentity(user)
                userManager.saveOrUpdateUser(user)
            }
    }

    /**
     * Submits a reset-password request for the supplied phone number and country code.
     *
     * The request enables the reset workflow and completes without a response payload.
     */
    fun sendResetPasswordEmail(phone: String, phoneCode: String): Completable {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = phoneCode
        return networkManager.postCompletable("reset-passwords/email", HashMap(), body)
    }

    /**
     * Requests another phone-verification code for the specified phone number.
     *
     * The returned string is the response's data value when the code is 200, otherwise empty.
     */
    fun resendPhoneCode(phone: String, phoneCode: String): Observable<String> {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = phoneCode
        // The raw response goes to DataStringParser, which reads the "code" and "data" fields
        // itself.
        return networkManager.postRaw("profile/resend-phone-code", HashMap(), body)
            .map(DataStringParser)
    }

    /**
     * Completes a password reset and logs the user into the returned account session.
     *
     * Successful responses log the user in and cache the returned user.
     */
    fun resetPassword(code: String, phone: String, newPass: String): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["code"] = code
        body["password"] = newPass

        // As in login, the emitted user is the value returned by saveOrUpdateUser after loginUser
        // has run.
        return networkManager.putJson("reset-passwords/reset", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user ->
                userManager.loginUser(user)
                userManager.saveOrUpdateUser(user)
            }
    }

    /**
     * Sends the current device push token and service type to the backend.
     *
     * General and user-specific endpoints are selected depending on the authentication state.
     */
    fun registerDeviceToken(): Completable {
        val body = HashMap<String, Any?>()
        // This is the same platform check as saveDeviceToken. Each type reads its own stored token
        // and falls back to "" when none is stored.
        if (!AppInstallChecker.isAvailable(DorlezaApplication.context)) {
            body["type"] = "huawei"
            body["token"] = preferencesUtil.getStringWithDefault("huawei_token_key", "")!!
        } else {
            body["type"] = "android"
            body["token"] = preferencesUtil.getStringWithDefault("firebase_token_key", "")!!
        }
        body["app_type"] = "patient"
        // Without a stored ISO code, the country code falls back to "eg".
        body["country_code"] = preferencesUtil.getString("country_iso_key") ?: "eg"
        userManager.getUser()?.let { user ->
            body["user_id"] = user.id
        }

        // The endpoint follows the same cached-user check as user_id: save-device-token with a
        // user, save-device-token-general without.
        val endpoint = if (userManager.getUser() != null) {
            "save-device-token"
        } else {
            "save-device-token-general"
        }
        return networkManager.postCompletable(endpoint, HashMap(), body)
    }

    /**
     * Updates the authenticated patient's display name and email address.
     *
     * The response provides the user profile returned by the API.
     */
    fun updateProfile(name: String, email: String, freshChatId: String): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["name"] = name
        body["email"] = email
        body["fresh_chat_id"] = freshChatId

        // updateProfile and updateProfileDetails share profile/update. This one sends only name,
        // email and fresh_chat_id.
        return networkManager.postJson("profile/update", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user -> userManager.saveOrUpdateUser(user) }
    }

    /**
     * Updates the authenticated user's profile fields.
     *
     * The response provides the refreshed user model.
     */
    fun updateProfileDetails(
        name: String,
        birthday: String?,
        gender: Int,
        phone: String,
        email: String,
        phoneCode: String,
        freshChatId: String
    ): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["name"] = name
        body["country_code"] = phoneCode
        body["phone"] = phone
        body["email"] = email
        body["fresh_chat_id"] = freshChatId
        // gender is sent as a string here, while register sends the Int unchanged.
        body["gender"] = gender.toString()
        // A null birthday leaves the key out rather than sending null.
        birthday?.let {
            body["birthday"] = it
        }

        return networkManager.postJson("profile/update", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user -> userManager.saveOrUpdateUser(user) }
    }

    /**
     * Changes the authenticated user's password.
     *
     * The response provides the refreshed user model.
     */
    fun updatePassword(old: String, new: String): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["old_password"] = old
        body["password"] = new
        return networkManager.putJson("profile/update-password", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user -> userManager.saveOrUpdateUser(user) }
    }

    /**
     * Updates the user's phone number.
     *
     * The response provides the refreshed user model.
     */
    fun updatePhone(code: String, phone: String, phoneCode: String): Observable<UserModel> {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = phoneCode
        body["code"] = code
        return networkManager.postJson("profile/update-phone", HashMap(), body, UserDataResponse::class.java)
            .map { response -> userMapper.toUserModel(response.data) }
            .map { user -> userManager.saveOrUpdateUser(user) }
    }

    /**
     * Verifies the OTP code.
     *
     * The response is the parsed validation result.
     */
    fun checkOtp(phoneNumber: String, code: String): Observable<ValidateOTPResponse> {
        val body = HashMap<String, Any?>()
        body["phone"] = phoneNumber
        body["code"] = code
        return networkManager.postJson("otp/check", HashMap(), body, ValidateOTPResponse::class.java)
    }

    /**
     * Adds a new address.
     *
     * The response provides the created address.
     */
    fun addAddress(
        title: String,
        address: String,
        buildingNo: String,
        floorNo: String,
        apartmentNo: String,
        landmark: String,
        latitude: String,
        longitude: String
    ): Observable<AddressModel> {
        val body = HashMap<String, Any?>()
        body["title"] = title
        body["address"] = address
        body["building_no"] = buildingNo
        body["floor_no"] = floorNo
        body["apartment_no"] = apartmentNo
        body["landmark"] = landmark
        body["latitude"] = latitude
        body["longitude"] = longitude
        body["country_id"] = preferencesUtil.getInt("country_id", 1)

        // Only the created address is returned. Unlike updateAddress, the address list is not
        // reloaded.
        return networkManager.postJson("user_addresses", HashMap(), body, AddressDataResponse::class.java)
            .map { response -> addressesMapper.toAddressModel(response.data) }
    }

    /**
     * Checks whether the phone/country combination exists.
     *
     * The response provides whether the user exists.
     */
    fun checkUserExists(phone: String, code: String): Observable<UserAuthState> {
        val body = HashMap<String, Any?>()
        body["phone"] = phone
        body["country_code"] = code
        // The raw response goes to AuthStateParser, which reads the "code" field directly.
        return networkManager.postRaw("users/check", HashMap(), body)
            .map(AuthStateParser)
    }

}
