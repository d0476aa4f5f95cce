/*
 * Keeps the signed-in user, auth token, session flag and chosen location in PreferenceStore, with
 * the user and location stored as Gson JSON, and mirrors them into two LiveData fields. saveUser
 * opens a session by writing all three and pushing the profile to WebEngage and Freshchat, while
 * logout removes them and resets zone preferences. loginUser and updateUserIdentity only set
 * analytics identities and clear the location. The getters re-read preferences on each call
 * instead of caching.
 */
package app.session

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.util.PreferenceStore
import app.util.ResourceWrapper
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.dorleza.customers.utils.FreshChatUtils
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.utils.Gender

class UserSessionManager
constructor(val preferences: PreferenceStore,
        private val resources: ResourceWrapper) {
    private val gson = Gson()

    val userLiveData = MutableLiveData<UserModel?>()
    val selectedLocationLiveData = MutableLiveData<UserSelectedLocation?>()


    init {
        // setValue requires the main thread, so the manager must be constructed there.
        userLiveData.value = getUser()
        selectedLocationLiveData.value = getSelectedLocation()
    }

    // Called from saveUser after the user JSON is written, so isSubscribed below reads this same
    // user.
    private fun setWebEngageUser(user: UserModel) {
        val we = WebEngage.get().user()
        we.login(user.id.toString())
        we.setDevicePushOptIn(true)
        we.setFirstName(user.name)

        we.setEmail(user.email)
        we.setAttribute("Subscriber", isSubscribed().toString())

        we.setAttribute("now_delivered", user.nowDelivered.toString())
        we.setAttribute("waffar_delivered", user.waffarDelivered.toString())

        val birthday = user.birthday
        if (!birthday.isNullOrEmpty()) {
            we.setBirthDate(birthday)
        }

        // The code is prepended as is: code "20" with phone "1001" gives "201001".
        if (user.country_code != null) {
            we.setPhoneNumber(user.country_code + user.phone)
        } else {
            we.setPhoneNumber(user.phone)
        }
        // Any gender other than 1, null included, is sent as FEMALE.
        we.setGender(if (user.gender == 1) Gender.MALE else Gender.FEMALE)
    }

    private fun setWebEngageLocation(location: UserSelectedLocation) {
        val we = WebEngage.get().user()
        val latitude = location.latitude?.toDouble() ?: 0.0
        val longitude = location.longitude?.toDouble() ?: 0.0
        we.setLocation(latitude, longitude)
    }

    // Picks the label and id for the current location: a saved address model gives its address and
    // addressId, falling back to the model's id; a map-picked location gives mapAddressLine or ""
    // with addressId or 0; no location gives a placeholder with id -1.
    fun getLastKnownLocation(): LastKnownWithAddressId {
        val selectTxt = resources.getString(R.string.select)
        val locationTxt = resources.getString(R.string.location)
        val selectedLocation = getSelectedLocation()
        return if (selectedLocation != null) {
            if (selectedLocation.addressModel != null) {
                return LastKnownWithAddressId(
                    selectedLocation.addressModel.address,
                    selectedLocation.addressId ?: selectedLocation.addressModel.id
                )
            }
            return LastKnownWithAddressId(
                selectedLocation.mapAddressLine ?: "",
                selectedLocation.addressId ?: 0
            )

        } else {
            // Joins the select and location strings with a comma and a space; "en", also the
            // default locale, uses "," and any other locale a different comma character.
            LastKnownWithAddressId("$selectTxt${if (preferences.getStringWithDefault("app_locale", "en") == "en")"," else "،"} $locationTxt",-1)
        }
    }

    fun getUser(): UserModel? {
        return gson.fromJson(preferences.getString(KEY_USER), UserModel::class.java)
    }

    fun getFirstName(): String {
        if (isSessionActive()) {
            // Takes the text before the first space, so "Mary Ann" gives "Mary"; a null user or
            // name gives "".
            return getUser()?.name?.split(" ")?.get(0) ?: ""
        }
        return ""
    }

    fun getSelectedLocation(): UserSelectedLocation? {
        val suggestedLocation = preferences.getString(KEY_SELECTED_ADD)
        return gson.fromJson(suggestedLocation, UserSelectedLocation::class.java)
    }

    fun getToken(): String? = preferences.getString(KEY_TOKEN)

    /** True while the device has a connected network. */
    fun isNetworkAvailable(): Boolean {
        val connectivity = DorlezaApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivity?.activeNetworkInfo?.isConnected == true
    }

    fun isSessionActive(): Boolean = preferences.getBoolean(KEY_IS_SESSION_ACTIVE)

    /** Store the cart is tied to (saved under "cart_store_id"), or null when the cart is the shop's own. */
    val cartStoreId: Int? get() = preferences.getString("cart_store_id")?.toIntOrNull()

    // True only when the stored user has a subscriber whose isSubscribed is anything other than 0.
    fun isSubscribed(): Boolean {
        val hasSubModel = getUser()?.subscriber != null
        if (!hasSubModel) {
            return false
        }
        val subscribed = getUser()?.subscriber?.isSubscribed == 0
        return !subscribed
    }

    // Sets Crashlytics and WebEngage identities and drops the previous selected location; the user
    // itself is persisted only by saveUser.
    fun loginUser(userModel: UserModel) {
        FirebaseCrashlytics.getInstance().setUserId(userModel.id.toString())
        val we = WebEngage.get().user()
        we.login(userModel.id.toString(),)
        we.setDevicePushOptIn(true)
        clearSelectedLocation()
    }


    fun logout() {
        preferences.remove(KEY_USER)
        preferences.remove(KEY_TOKEN)
        // Unlike the postValue used elsewhere, setValue notifies observers at once and must run on
        // the main thread.
        userLiveData.value = null
        WebEngage.get().user().logout()
        preferences.putBoolean(KEY_IS_SESSION_ACTIVE, false)
        FreshChatUtils.clearUser()
        clearSelectedLocation()
        resetZone()
    }

    // Same identity setup as loginUser, with Crashlytics set after WebEngage; the stored user is
    // left as it is.
    fun updateUserIdentity(userModel: UserModel) {
        val we = WebEngage.get().user()
        we.login(userModel.id.toString())
        we.setDevicePushOptIn(true)
        FirebaseCrashlytics.getInstance()
            .setUserId(userModel.id.toString())

        clearSelectedLocation()
    }

    fun clearSelectedLocation() {
        preferences.remove(KEY_SELECTED_ADD)
        // postValue lets this run off the main thread; observers receive null on a later
        // main-thread pass.
        selectedLocationLiveData.postValue(null)
    }

    fun <T : UserModel?> saveOrUpdateUser(model: T): T = saveUser(model)

    // Returns its argument unchanged; a null model stores nothing and leaves the session flag as
    // it was.
    fun <T : UserModel?> saveUser(model: T): T {
        model?.let {
            identifyFreshChatUser(it)
            // Must be written before setWebEngageUser runs, since its Subscriber attribute comes
            // from isSubscribed, which reads the stored user.
            preferences.putString(KEY_USER, gson.toJson(it))
            // The token is also kept under its own key so getToken needs no JSON parsing.
            preferences.putString(KEY_TOKEN, it.token)
            preferences.putBoolean(KEY_IS_SESSION_ACTIVE, true)
            userLiveData.postValue(it)
            setWebEngageUser(it)
        }
        return model
    }

    fun saveSelectedLocation(location: UserSelectedLocation) {
        setWebEngageLocation(location)
        preferences.putString(KEY_SELECTED_ADD, gson.toJson(location))
        selectedLocationLiveData.postValue(location)
    }

    private fun identifyFreshChatUser(model: UserModel) {
        val freshChatId = model.fresh_chat_id
        if (!freshChatId.isNullOrEmpty()) {
            Freshchat.getInstance(DorlezaApplication.getAppContext()).identifyUser(model.id.toString(),
                freshChatId)
        }
    }

    // Clears the stored zone and flags the user as out of zone; only logout calls it.
    private fun resetZone() {
        preferences.putString("zoneId", "")
        preferences.putBoolean("isOutZone", true)
    }

    companion object {
        const val KEY_IS_SESSION_ACTIVE = "is_session_active_key"
        const val KEY_USER = "user_key"
        const val KEY_TOKEN = "token_key"
        const val KEY_SELECTED_ADD = "selected_address__key"
    }

    // Result of getLastKnownLocation: display text plus address id, where -1 means no location is
    // selected.
    data class LastKnownWithAddressId(
            val lastKnown: String,
            val addressId: Int,
    )



}
