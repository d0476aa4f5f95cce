/*
 * Backs the home screen by starting several background loads as soon as it is built, then
 * publishing results through LiveData, LiveEvent and an Rx BehaviorSubject. The init block loads
 * remote feature settings, the wallet and profile, a brands-then-country chain, saved cards for
 * active sessions, and a coroutine that mirrors the cart counter. Each Rx chain is registered with
 * addToDisposable, delivers on the main thread and sends errors to processError. refresh is the
 * one public method callers can run.
 */
package app.home3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartPreferences
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.PaymentApi
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.models.FirebaseRemoteControlAttr
import com.dorleza.customers.data.models.gameball.GameballDataModel
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import durdinapps.rxfirebase2.RxFirebaseDatabase
import io.reactivex.rxjava3.core.Observable
import com.hadilq.liveevent.LiveEvent

class HomeViewModel(
    private val ordersRepo: CartRepository,
    val userManager: UserSessionManager,
    private val productsRepo: StoreRepository,
    private val configRepo: CountryRepository,
    private val userRepo: UserRemoteRepository,
    private val preferencesUtil: PreferenceStore,
    private val cartPreferences: CartPreferences,
    onlinePaymentCardRepo: PaymentApi
) : BaseViewModel() {
    val dataUpdated = MutableLiveData<Boolean>()
    private val walletTotal = LiveEvent<Double>()
    val counter = MutableLiveData<Int>()
    /**
     * Starts false and turns true on each country-details emission in loadBrands.
     */
    val loadingState = BehaviorSubject.createDefault(false)
    val gameballData = LiveEvent<GameballDataModel>()

    init {
        loadRemoteConfig()
        loadWallet()
        loadBrands()
        // Saved cards are requested only while a session is active; the success handler ignores
        // the cards.
        if (userManager.isSessionActive()) {
            addToDisposable(onlinePaymentCardRepo.getSavedCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cards -> }, { t -> processError(t) })
            )
        }
        collectCounter()
    }

    private fun collectCounter() {
        // Collection is bound to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            cartPreferences.counterFlow().collect {
                counter.value = it
            }
        }
    }

    private fun loadRemoteConfig() {
        // A missing or unreadable node maps to a default FirebaseRemoteControlAttr, and
        // onErrorReturnItem turns read failures into that default too.
        addToDisposable(
            RxFirebaseDatabase.observeSingleValueEvent(FirebaseDatabase.getInstance().getReference("mobileFeatures"))
                .map { it.getValue(FirebaseRemoteControlAttr::class.java) ?: FirebaseRemoteControlAttr() }
                .onErrorReturnItem(FirebaseRemoteControlAttr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t -> DorlezaApplication.remoteConfig.value = t }, { t -> processError(t) })
        )
    }

    private fun loadBrands() {
        addToDisposable(
            productsRepo.getBrands()
                .flatMap {
                    // The brands result is not used: each brands emission only triggers a
                    // countries request.
                    configRepo.getCountries()
                }
                .flatMap {
                    // Without a stored ISO key the chain ends empty, so loadingState stays false
                    // and gameballData never emits.
                    val key = preferencesUtil.getString("country_iso_key")
                    if (key != null)
                        configRepo.getCountryDetails(key)
                    else
                        Observable.empty()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingState.onNext(true)
                    if (it != null) {
                        // A null API key is passed on as an empty string.
                        gameballData.value = GameballDataModel(it.isGameballEnabled, it.gameballApiKey ?: "")
                    }
                }, { processError(it) })
        )
    }

    private fun loadWallet() {
        // Shows the cached wallet total at once, or 0.0 when no user is stored.
        walletTotal.postValue(userManager.getUser()?.total_wallet ?: 0.0)
        addToDisposable(
            userRepo.fetchProfile()
                .flatMapCompletable {
                    // The device token is registered only after the profile fetch emits.
                    userRepo.registerDeviceToken()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { processError(it) })
        )
    }

    /**
     * Logs the user out when saveDeviceToken succeeds. Either outcome sets dataUpdated to true,
     * and loading is on only while the call runs.
     */
    fun refresh() = addToDisposable(
        userRepo.saveDeviceToken()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({
                userManager.logout()
                dataUpdated.value = true
            }, {
                dataUpdated.value = true
            })
    )
}
