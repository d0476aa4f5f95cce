/*
 * Backs the home screen. It fetches the wallet balance, health-profile status, active-orders
 * status and whether any addresses exist. Each fetch is an RxJava chain subscribed on the io
 * scheduler and observed on the main thread, and its result is published through LiveData getters.
 * Every subscription is registered with addToDisposable, and failures go to processError.
 * Selecting a country clears stored cart items and loads that country's details; logout calls the
 * device-token endpoint before ending the session.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.ProfileRepository
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.CountryModel
import com.dorleza.customers.data.models.account_profile.ActiveOrdersStatusResponse
import com.dorleza.customers.data.models.account_profile.HealthProfileStatusResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import com.google.gson.reflect.TypeToken
import pill.schedule.state.ReminderHelper
import timber.log.Timber
import com.hadilq.liveevent.LiveEvent

class HomeViewModel(
    private val userRepo: UserRemoteRepository,
    private val userManager: UserSessionManager,
    private val configRepo: CountryRepository,
    private val ordersRepo: CartRepository,
    private val accountProfileRepo: ProfileRepository,
) : BaseViewModel() {
    private val countryLiveData = MutableLiveData<CountryModel>()
    private val gson = Gson()
    /**
     * Resolved from Koin on first access, so PreferenceStore must be registered before
     * getCountries first runs.
     */
    private val prefs by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)
    /**
     * Lazy, so ReminderHelper.roomDb is read only when selectCountry first needs the cart DAO.
     */
    private val roomDb by lazy { ReminderHelper.roomDb }
    private val logoutDone = MutableLiveData<Boolean>()
    private val walletBalance = LiveEvent<Double>()
    private val healthProfileStatus = MutableLiveData<HealthProfileStatusResponse>()
    private val activeOrdersStatus = MutableLiveData<ActiveOrdersStatusResponse>()
    private val hasAddresses = MutableLiveData<Boolean>()


    fun getActiveOrdersStatus(): LiveData<ActiveOrdersStatusResponse> = activeOrdersStatus

    /**
     * The wallet load is requested unconditionally here because loadWalletBalance checks the
     * session itself; the other three loads have no such check, so they are gated here.
     */
    init {
        loadWalletBalance()

        // Load health profile, active orders and addresses status if the user is signed in
        if (userManager.isSessionActive()) {
            loadHealthProfile()
            loadActiveOrders()
            loadAddresses()
        }
    }

    fun loadWalletBalance() {
        if (!userManager.isSessionActive()) return

        addToDisposable(
            userRepo.fetchProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only total_wallet is taken from the profile response.
                        walletBalance.value = (it.total_wallet)
                    },
                    {
                        processError(it)
                    },
                )
        )
    }


    private fun loadActiveOrders() {
        // The shared loading flag goes true on subscribe, and doFinally sets it false on success,
        // error or disposal.
        addToDisposable(
            accountProfileRepo.fetchActiveOrdersStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { response ->
                        response?.let {
                            // A null response publishes nothing, so observers keep the previous
                            // status.
                            activeOrdersStatus.value = it
                        }
                    },
                    { error ->
                        processError(error)
                    }
                )
        )
    }

    fun loadHealthProfile() {
        addToDisposable(
            accountProfileRepo.fetchHealthProfileStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    { response ->
                        response?.let {
                            healthProfileStatus.value = it
                        }
                    },
                    { error ->
                        processError(error)
                    }
                )
        )
    }

    private fun loadAddresses() {
        addToDisposable(
                accountProfileRepo.findCountryByIso("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loading.value = true }
                        .doFinally { loading.value = false }
                        .subscribe(
                                { addresses ->
                                    addresses?.let {
                                        // Only emptiness is kept: three entries publish true, and
                                        // an empty list publishes false.
                                        hasAddresses.value = it.isNotEmpty()
                                    }
                                },
                                { throwable ->
                                    processError(throwable)
                                },
                        )
        )
    }

    fun getCountries(): List<CountryListModel>? {
        // A missing key and a stored empty string both return null, never an empty list.
        val countriesJson = prefs.getStringWithDefault("countries_key", "")
        return if (countriesJson.isNullOrEmpty()) null
        else {
            // The element type is supplied at runtime because a bare List class would make Gson
            // build maps instead of CountryListModel objects.
            val type = TypeToken.getParameterized(List::class.java, CountryListModel::class.java).type
            gson.fromJson<Any>(countriesJson, type) as List<CountryListModel>
        }
    }

    /**
     * Two independent subscriptions start here, so countryLiveData may update before or after the
     * cart has been emptied.
     */
    fun selectCountry(countryCode: String) {
        addToDisposable(
            roomDb.cartDao().clearCartItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Notifies CartRepository listeners through loadingSubject once the local cart
                    // is cleared; a failure is only logged and is not passed to processError.
                    ordersRepo.loadingSubject.onNext(true)
                    Timber.tag(HomeViewModel::class.java.simpleName)
                        .d("clearCartItems => Done.")
                },
                {
                    Timber.e(it)
                }
            )
        )

        addToDisposable(
            configRepo.getCountryDetails(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countryLiveData.value = it
                }, { processError(it) })
        )
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it.
     */
    fun getCountryLiveData(): MutableLiveData<CountryModel> = countryLiveData
    fun getHasAddressesState(): LiveData<Boolean> = hasAddresses
    fun getHealthProfileStatus(): LiveData<HealthProfileStatusResponse> = healthProfileStatus
    fun getLogoutState(): LiveData<Boolean> = logoutDone
    fun getWalletBalance(): LiveEvent<Double> = walletBalance

    /**
     * logoutDone becomes true on both success and failure, but userManager.logout runs only after
     * the token call succeeds.
     */
    fun logout() {
        addToDisposable(
            userRepo.saveDeviceToken()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    {
                        userManager.logout()
                        logoutDone.value = true
                    },
                    {
                        logoutDone.value = true
                    },
                )
        )
    }
}
