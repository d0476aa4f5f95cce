/*
 * Runs cart operations on an io thread and delivers results on the main thread, setting the
 * inherited loading flag on subscribe and clearing it in doFinally, with each subscription handed
 * to addToDisposable. Cart changes (adding, quantity updates, clearing) run a repository call
 * first, wait 200 ms, then refetch the cart. The fetched response is mapped to a UI model and
 * pushed into LiveEvent streams. couponSubject remembers the last coupon sent, and couponState
 * holds the last coupon error message. Together these two decide which coupon a refetch sends and
 * which streams fire.
 */
package app.cart

import android.content.Context
import app.analytics.EventTracker
import app.remote.CartRepository
import app.remote.PaymentApi
import app.ui.base.OnlinePaymentViewModel
import com.hadilq.liveevent.LiveEvent
import app.util.PreferenceStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cart.mapper.CartItemsUIMapper
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel
import com.dorleza.customers.data.models.big_save.cart.CartItemsResponse
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel
import com.dorleza.customers.data.models.gameball.CartPointsResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit

/**
 * The preference store and payment API are only forwarded to the base class; this class itself
 * uses the cart repository and the mapper.
 */
@Suppress("unused")
class CartViewModel(
    private val ordersRepo: CartRepository,
    private val uiCartMapper: CartItemsUIMapper,
    preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi
) : OnlinePaymentViewModel(onlinePaymentCardRepo, preferencesUtil) {
    var quantity: Int = 0

    var couponCode: String = ""
    var totalAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var couponInput: String = ""

    @Suppress("PropertyName")
    val cartState = LiveEvent<CartItemsUIModel?>()
    @Suppress("PropertyName")
    val couponState = LiveEvent<String?>()
    /**
     * An empty string means no coupon is recorded. applyCoupon stores its coupon even when the
     * request fails, and loadCart resets this back to empty.
     */
    val couponSubject = BehaviorSubject.createDefault("")
    private val _adSections = MutableLiveData<List<AdSectionModel>>()
    val adSections: LiveData<List<AdSectionModel>> = _adSections
    private val _points = MutableLiveData<CartPointsResponse>()
    val points: LiveData<CartPointsResponse>
        get() = _points


    /**
     * Receives the mapped cart on almost every successful refresh, whereas cartState fires only on
     * coupon paths.
     */
    val cartUiState = LiveEvent<CartItemsUIModel>()

    @Suppress("PropertyName")
    val errorState = LiveEvent<Boolean>()

    fun loadPoints() {
        val subscribe = ordersRepo.fetchGameballPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
            { if (it != null) _points.value = it },
            { processError(it) }
        )
        addToDisposable(subscribe)
    }

    var cartItems: List<com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel> = arrayListOf()

    var pendingQuantity: Int? = null

    var isFreeShipping: Boolean = false

    var isPromoApplied: Boolean = false

    @Suppress("SameParameterValue")
    fun updateCartItem(cartItem: CartItem, variantId: Int?, quantity: Int?) {
        // Both flags are captured before the request starts. For example, if the subject holds
        // "SAVE10" and couponState is null, the refetch resends "SAVE10" and updateCartState
        // re-emits the coupon. If couponState holds an error message, the refetch sends "" and
        // errorState fires instead.
        val hasSubscribedToCoupon = !couponSubject.getValue().isNullOrEmpty()
        val autoFetch = !couponState.value.isNullOrEmpty()
        val subscribe = ordersRepo.addItemToServer(cartItem)
            .andThen(
                Observable.timer(200L, TimeUnit.MILLISECONDS).flatMap {
                    val coupon = if (autoFetch) {
                        ""
                    } else {
                        couponSubject.getValue()
                    }
                    ordersRepo.fetchCart(variantId, coupon, quantity ?: 0)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
            {
                updateCartState(it, hasSubscribedToCoupon && !autoFetch, autoFetch)
            },
            {
                processError(it)
                // signal the failure to observers
                if (hasSubscribedToCoupon) errorState.value = true
            }
            )
        addToDisposable(subscribe)
    }

    @Suppress("SameParameterValue", "unused")
    fun deleteCartItem(cartItem: CartItem, variantId: Int?, quantity: Int?) {
        val hasSubscribedToCoupon = !couponSubject.getValue().isNullOrEmpty()
        val autoFetch = !couponState.value.isNullOrEmpty()
        val subscribe = ordersRepo.updateItemQuantity(cartItem)
            .andThen(
                Observable.timer(200L, TimeUnit.MILLISECONDS).flatMap {
                    val coupon = if (autoFetch) {
                        ""
                    } else {
                        couponSubject.getValue()
                    }
                    ordersRepo.fetchCart(variantId, coupon, quantity ?: 0)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    updateCartState(it, hasSubscribedToCoupon && !autoFetch, autoFetch)
                },
                {
                    processError(it)
                    // signal the failure to observers
                    if (hasSubscribedToCoupon) errorState.value = true
                }
            )
        addToDisposable(subscribe)
    }

    /**
     * The three checks are independent, so one response can set cartUiState up to three times. For
     * example, an empty recorded coupon with updateErrorState true sets cartUiState twice and
     * raises errorState. A null response emits nothing.
     */
    private fun updateCartState(
        cartItemsResponse: CartItemsResponse?,
        updateSubject: Boolean,
        updateErrorState: Boolean
    ) {
        // The coupon is read when the response arrives, not when the request started, so a coupon
        // applied in between changes which branches run.
        val coupon = couponSubject.getValue() ?: ""
        if (cartItemsResponse != null) {
            val uiModel = uiCartMapper.toCartItemsUIModel(cartItemsResponse)
            if (coupon.isEmpty()) {
                cartUiState.value = uiModel
            }
            if (updateSubject) {
                // Re-emits the coupon the subject already holds, so its subscribers are notified
                // again.
                couponSubject.onNext(coupon)
                cartState.value = uiModel
                cartUiState.value = uiModel
            }
            if (updateErrorState) {
                cartUiState.value = uiModel
                errorState.value =true
            }
        }
    }

    /**
     * Any coupon failure except ConcurrentModificationException becomes a message in couponState.
     * That non-empty value later switches updateCartItem and deleteCartItem into their
     * error-reporting refetch.
     */
    fun applyCoupon(context: Context, coupon: String, variantId: Int?, quantity: Int?) {
        val subscribe = ordersRepo.fetchCart(variantId, coupon, quantity ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
            {
                // A null response records nothing: the coupon is not stored and no state is
                // emitted.
                if (it != null) {
                    if (coupon.isNotEmpty()) {
                        // Only non-empty coupons are tracked, so applying "" (removing a coupon)
                        // sends no event.
                        EventTracker.trackApplyCoupon(context, coupon, "valid")
                    }
                    couponSubject.onNext(coupon)
                    val uiModel = uiCartMapper.toCartItemsUIModel(it)
                    cartState.value = uiModel
                    cartUiState.value = uiModel
                }
            },
            {
                // The failed coupon is still recorded, so later refetches keep sending it unless
                // couponState is non-empty.
                couponSubject.onNext(coupon)
                if (it !is ConcurrentModificationException) {
                    couponState.value = mapErrorMessage(it)
                }
            }
        )
        addToDisposable(subscribe)
    }

    fun loadCart(variantId: Int?) {
        val subscribe = ordersRepo.clearCart().andThen(
            Observable.timer(200L, TimeUnit.MILLISECONDS).flatMap {
                // The coupon is cleared before the fetch, which then runs with a null coupon and
                // quantity 0. Because the subject is now empty, updateCartState only sets
                // cartUiState.
                couponSubject.onNext("")
                ordersRepo.fetchCart(variantId, null, 0)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
            { if (it != null) updateCartState(it, false, false) },
            { processError(it) }
        )
        addToDisposable(subscribe)
    }

    fun loadAdSpaces() {
        val subscribe = ordersRepo.fetchCartAds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    val sections = it.data.adsSpaces?.sections
                    if (!sections.isNullOrEmpty()) {
                        // postValue is used here, although the result already arrives on the main
                        // thread.
                        _adSections.postValue(sections)
                    } else {
                        // Missing and empty sections both post null, so observers must handle null
                        // rather than an empty list.
                        _adSections.postValue(null)
                    }
                },
                { }
            )
        addToDisposable(subscribe)
    }

    /**
     * Neither reads nor updates couponSubject. The result goes only to cartUiState, so cartState
     * does not fire here.
     */
    fun addToCart(variantId: Int?, quantity: Int?, couponCode: String? = null) {
        val subscribe = ordersRepo.fetchCart(variantId, couponCode, quantity ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe( {
                if (it != null) {
                    val uiModel = uiCartMapper.toCartItemsUIModel(it)
                    cartUiState.value = uiModel
                }
            } , { processError(it) })
        addToDisposable(subscribe)
    }


    companion object
}
