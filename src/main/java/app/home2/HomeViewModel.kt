/*
 * Home screen state holder that starts repository and API calls, runs each on the io scheduler,
 * delivers results on the main thread and hands subscriptions to addToDisposable so BaseViewModel
 * manages their lifetime. Results land in LiveData or LiveEvent fields that the screen observes.
 * Most failures go to processError, cart and favorite calls only log through Timber, and ad spaces
 * fall back to an empty list. Many plain var fields hold screen choices such as address, zone,
 * location and flow type, which callers read and write directly. Construction starts a country
 * load, and the elapsed timer runs until it is restarted or the model is cleared.
 */
package app.home2

import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.OrderApi
import app.remote.PromotionApi
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.remote.ZoneApi
import app.network.api.ApiClient
import app.session.UserSessionManager
import app.util.ResourceWrapper
import app.ui.base.BaseViewModel
import app.ui.extensions.getRemoteConfig
import app.locationaccess.FlowType
import app.locationaccess.GrantedLocationState
import app.locationaccess.LocationPermissionStatus
import app.locationaccess.PermissionDenialState
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.HomeModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel
import com.dorleza.customers.data.models.ad_spaces.AdsSpacesRaw
import com.dorleza.customers.data.models.gameball.GameballDataModel
import com.dorleza.customers.data.models.items_per_zone.DetectZoneResponse
import com.dorleza.customers.data.models.items_per_zone.IsMainAddress
import com.dorleza.customers.data.models.items_per_zone.UserVoteData
import com.dorleza.customers.data.models.track_countdown.PendingOrdersResponse
import com.dorleza.customers.data.models.track_countdown.SubmitOrderReviewModel
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Dependencies come in through the constructor, except apiClient, which is pulled from Koin.
 */
class HomeViewModel(
    private val productsRepo: StoreRepository,
    private val ordersRepo: CartRepository,
    private val userRepo: UserRemoteRepository,
    val userManager: UserSessionManager,
    private val resourcesUtil: ResourceWrapper,
    private val marketingRepo: PromotionApi,
    private val trackCountDownRepo: OrderApi,
    private val configRepo: CountryRepository,
    private val itemsPerZoneRepo: ZoneApi
) : BaseViewModel() {


    var refreshing = false
    var selectedAddress: AddressModel? = null
    var hasZone = false
    var addressConfirmed = false
    var selectedIndex: Int? = null
    var addressList: List<AddressModel> = emptyList()

    var deliveryMessage: String? = null

    val addressesLiveData = LiveEvent<List<AddressModel>>()
    /**
     * Read-only view of adSectionsResult. The getter runs only when it is read, so it can name a
     * property declared below it.
     */
    val adSectionsLiveData: LiveData<List<AdSectionModel?>> get() = adSectionsResult
    private val adSectionsResult = MutableLiveData<List<AdSectionModel?>>()

    /**
     * Koin resolves this lazily on first access, which is the first loadAdSpaces call.
     */
    val apiClient: ApiClient by inject(ApiClient::class.java)

    var selectedZoneId: Int? = null



    fun submitMarketingAction(adId: Int, type: String) {
        addToDisposable(
            marketingRepo.incrementClicks(adId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Any successful click increment sets validationMessage to true. The
                        // response body is ignored.
                        validationMessage.value = true
                    },
                    this::processError
                )
        )
    }

    /**
     * If fetchAddresses returns null, the ?: return leaves the function before addToDisposable
     * runs, so nothing is subscribed and addressesLiveData keeps its old state.
     */
    fun loadAddresses() {
        addToDisposable(
            userRepo.fetchAddresses()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    addressesLiveData.value = it
                }, { processError(it) }) ?: return
        )
    }

    fun loadAdSpaces() {
        addToDisposable(
            apiClient.getJson("ads-spaces/home", clazz = AdsSpacesRaw::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When adsSpaces is missing, this posts null. A failed request posts an empty
                    // list instead and does not reach processError.
                    val sections = it.data.adsSpaces?.sections
                    adSectionsResult.postValue(sections)
                }, { adSectionsResult.postValue(emptyList()) })
        )
    }

    /**
     * Delegates to toggleFavoriteProduct. Success does nothing and errors are only logged, so the
     * screen gets no result back.
     */
    fun addProduct(product: NewProductModel) {
        addToDisposable(
            productsRepo.toggleFavoriteProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Timber::e)
        )
    }

    val homeData = MutableLiveData<HomeModel>()

    fun fetchHome() {
        addToDisposable(
            productsRepo.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    homeData.value = data
                }, { error ->
                    processError(error)
                })
        )
    }

    /**
     * Sends the item through updateItemQuantity. Errors are only logged.
     */
    fun addToCart(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.updateItemQuantity(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Timber::e)
        )
    }

    /**
     * The !! throws NullPointerException at once when product is null, before any request or
     * subscription exists.
     */
    fun notifyWhenInStock(product: NewProductModel?) {
        addToDisposable(
            productsRepo.notifyProductAvailable(product!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The == true check treats a null is_notified as not notified, so the success
                    // text appears only on an explicit true.
                    if (it.data.is_notified == true)
                        infoMessage.postValue(resourcesUtil.getString(R.string.outofstock_notify_success))
                }, { processError(it) })
        )
    }

    private var _detectZoneResult: MutableLiveData<DetectZoneResponse> = MutableLiveData()
    val detectZoneResult: LiveData<DetectZoneResponse> get() = _detectZoneResult


    /**
     * The addressId travels with the coordinates so the server can match the zone to a saved
     * address.
     */
    fun detectZone(lat: Double, lng: Double, addressId: Int) {
        addToDisposable(
            itemsPerZoneRepo.detectZone(lat, lng, addressId).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    // A null response leaves the last zone result in place.
                    if (it != null) _detectZoneResult.value = it

                },
                    { processError(it) })
        )
    }

    /**
     * Sends the item through addItemToServer. As with addToCart, errors are only logged.
     */
    fun removeFromCart(cartItem: CartItem) {
        addToDisposable(
            ordersRepo.addItemToServer(cartItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Timber::e)
        )
    }

    var guestMode: Boolean = false
    val gameballData = MutableLiveData<GameballDataModel>()
    /**
     * gameballKey falls back to an empty string when the API key is absent.
     */
    fun loadCountry(countryCode: String) {
        addToDisposable(
            configRepo.getCountryDetails(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response?.let { apiResponse ->
                        gameballData.value =
                            GameballDataModel(
                                isGameballEnabled = apiResponse.isGameballEnabled,
                                gameballKey = apiResponse.gameballApiKey ?: ""
                            )
                        // Set here so it follows the country response. It is read by whoever
                        // checks selteTorEnabled after the load.
                        selteTorEnabled = apiResponse.isSelteTorEnabled
                    }
                }, { error ->
                    processError(error)
                })
        )
    }

    val elapsedSeconds: MutableLiveData<Long> = MutableLiveData()
    private var elapsedTimer: CountDownTimer? = null

    fun startElapsedTimer() {
        // A Long.MAX_VALUE duration means onFinish is never reached in practice, and it ticks
        // every 1000 ms. Each call cancels the previous timer before starting a new one that
        // advances the same elapsedSeconds counter.
        elapsedTimer?.cancel()
        elapsedTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val current = elapsedSeconds.value
                // The first tick after a null value posts 0, so after three ticks the value is 2.
                // A restart keeps counting from the last value: 5 becomes 6 on the next tick.
                elapsedSeconds.postValue(if (current != null) current + 1 else 0)
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * The timer is cancelled here, or it would keep posting to elapsedSeconds after the model is
     * gone. super.onCleared runs last.
     */
    override fun onCleared() {
        elapsedTimer?.cancel()
        elapsedTimer = null
        super.onCleared()
    }


    /**
     * The type allows null, but loadPendingOrders stores only non-null responses.
     */
    private val _pendingOrders = MutableLiveData<PendingOrdersResponse?>()
    val pendingOrders: LiveData<PendingOrdersResponse?> get() = _pendingOrders
    var hasPendingOrders: Boolean = false
    fun loadPendingOrders() {
        addToDisposable(
            trackCountDownRepo.getPendingOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response?.let {
                        _pendingOrders.value = it
                    }
                }, {
                    processError(it)
                })
        )
    }

    private val reviewMessage = LiveEvent<CharSequence>()
    var shouldRefresh: Boolean = false
    fun submitOrderReview(submitOrderReviewModel: SubmitOrderReviewModel) {
        addToDisposable(
            trackCountDownRepo.submitOrderReview(submitOrderReviewModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val message = it?.message
                    // isNullOrEmpty skips both a null response and an empty message. A real
                    // message goes to reviewMessage and to infoMessage.
                    if (!message.isNullOrEmpty()) {
                        reviewMessage.value = message
                        infoMessage.postValue(message.toString())

                    }
                }, {
                    processError(it)
                })
        )
    }

    var selteTorEnabled: Boolean = false


    val sections = LiveEvent<List<AddressModel>>()
    val featuredSections = LiveEvent<List<Any>>()
    /**
     * This fetches the same addresses as loadAddresses but also drives loading. withHeader picks
     * the target event, and filterNotNull drops null entries. Both loading hooks come after
     * observeOn, so doOnTerminate runs on the main thread, while doOnSubscribe runs on the
     * caller's thread. The caller therefore needs to be on the main thread. A null fetchAddresses
     * result returns early, as in loadAddresses.
     */
    fun loadSections(withHeader: Boolean = false) {
        addToDisposable(
            userRepo.fetchAddresses()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { loading.value = true }
                ?.doOnTerminate { loading.value = false }
                ?.subscribe({
                    if (withHeader) {
                        featuredSections.value = it.filterNotNull()
                    } else
                        sections.value = it.filterNotNull()


                }, {
                    processError(it)
                }) ?: return
        )
    }

    private val _mainAddressResult = MutableLiveData<IsMainAddress?>()
    val mainAddress: LiveData<IsMainAddress?> get() = _mainAddressResult


    /**
     * lat and lng are not sent to the server. They are copied into the result with addressId, so
     * observers know which location was made main.
     */
    fun setAddressAsMain(addressId: Int, lat: Double, lng: Double) {
        addToDisposable(
            itemsPerZoneRepo.setAddressAsMain(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doOnTerminate { loading.value = false }
                .subscribe({
                    // isMain takes the response status as it is.
                    _mainAddressResult.value = IsMainAddress(
                        isMain = it.status,
                        addressId = addressId,
                        lat = lat,
                        long = lng
                    )

                }, {
                    processError(it)
                })
        )
    }

    var userVote: UserVoteData? = null

    var isLocationChanged = false

    /**
     * Calls loadSections with withHeader false, so the result arrives on sections, not
     * featuredSections.
     */
    fun reloadAddresses() = loadSections()



    /**
     * Starts as true before any load has run. It is a separate field from the base loading flag.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)


    var currentZone: GrantedLocationState? = null
    var userAddress: PermissionDenialState? = null


    var location: Location? = null

    /**
     * Defaults to FlowType.NOW until a caller picks another time type.
     */
    var selectedTimeType: FlowType = FlowType.NOW


    /**
     * Starts as DeniedStatus until a caller records a granted state.
     */
    var fulfillment: LocationPermissionStatus = LocationPermissionStatus.DeniedStatus


    /**
     * Kotlin runs initializers in declaration order, and this block comes last. Every property
     * above, including gameballData and selteTorEnabled, is therefore set before loadCountry
     * subscribes.
     */
    init {
        // Runs once per instance, when it is built. If the remote config value is null, "eg" is
        // used. The request is async, so gameballData stays unset and selteTorEnabled stays false
        // until the response arrives.
        loadCountry(getRemoteConfig().getString("country_iso_key") ?: "eg")
    }
}
