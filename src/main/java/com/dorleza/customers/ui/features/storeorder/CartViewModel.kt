/*
 * Every cart load goes through requestCart, which sends the current coupon code and wallet choice.
 * So fetchCart, applyWallet and onCouponEntered differ only in what they set first and what they
 * publish. A quantity change edits the CartItem in place, is counted in pendingUpdates while in
 * flight, and refetches the cart once the server accepts it. placeOrder sends the coupon code kept
 * from the last onCouponEntered. The base loading flag is set around each cart, address and order
 * request.
 */
package com.dorleza.customers.ui.features.storeorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiClient
import app.remote.CartRepository
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.CartMapper
import com.dorleza.customers.data.models.CartModel
import com.dorleza.customers.data.models.CartResponse
import com.dorleza.customers.data.models.CartShipmentModel
import com.dorleza.customers.data.models.CouponModel
import com.dorleza.customers.data.models.StoreCheckoutModel
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.hadilq.liveevent.LiveEvent
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The older store cart and its checkout: the cart by shipments (`cart`, with the entered coupon
 * and the wallet choice), quantity changes, the coupon, the user's addresses and the store order.
 */
class CartViewModel(
    private val api: ApiClient,
    private val cartRepo: CartRepository,
    private val userRepo: UserRemoteRepository
) : BaseViewModel() {

    private val cartEvent = MutableLiveData<CartModel?>()
    private val cartData = MutableLiveData<CartModel>()
    private val productAdded = LiveEvent<CartShipmentModel?>()
    private val couponEvent = MutableLiveData<CouponModel?>()
    private val couponError = LiveEvent<String>()
    private val addresses = LiveEvent<List<AddressModel>>()
    private val fetchPromotions = LiveEvent<Boolean>()
    /**
     * Holds the code last entered and is reset to empty when that code's cart request fails;
     * requestCart and placeOrder read it.
     */
    private val couponCode = BehaviorRelay.createDefault("")
    /** Quantity changes still on their way to the server. */
    private val pendingUpdates = BehaviorSubject.createDefault(0)
    /**
     * Set by applyWallet and sent as wallet_used with every cart request.
     */
    private var walletStatus = 0

    val cart: LiveData<CartModel> get() = cartData
    val checkoutData = LiveEvent<StoreCheckoutModel?>()

    fun getCartSingleEvent(): MutableLiveData<CartModel?> = cartEvent
    fun getProductAdded(): LiveData<CartShipmentModel?> = productAdded
    fun getCouponSingleEvent(): LiveData<CouponModel?> = couponEvent
    fun couponErrorSingleEvent(): LiveData<String> = couponError
    fun getAddressesSingleEvent(): LiveData<List<AddressModel>> = addresses
    fun getAddressList(): LiveData<List<AddressModel>> = addresses
    fun getCouponCodeSingleEvent(): BehaviorRelay<String> = couponCode
    fun getFetchPromotionsEvent(): LiveData<Boolean> = fetchPromotions
    /**
     * Exposes the in-flight count read-only; it returns to 0 once every update has ended.
     */
    fun observeCartItemsQty(): Observable<Int> = pendingUpdates.hide()

    fun toggleFetchPromotionsEvent() {
        // Flips the value on each call, starting from false, so observers see a change every time.
        fetchPromotions.value = !(fetchPromotions.value ?: false)
    }

    fun fetchCart() {
        requestCart()
            .subscribe({ cart ->
                cartEvent.value = cart
                cartData.value = cart
            }, { errorMessage.value = mapErrorMessage(it) })
            .addTo()
    }

    /** Fetches the cart with the entered code: a coupon comes back in the cart when the code is valid. */
    fun onCouponEntered(code: String) {
        couponCode.accept(code)
        requestCart()
            .subscribe({ cart ->
                cartEvent.value = cart
                cartData.value = cart
                // A cart with no coupon, or whose coupon has no id, publishes null.
                couponEvent.value = cart.coupon?.takeIf { it.id != null }
            }, {
                // Resetting the relay keeps the rejected code out of later cart requests and out
                // of the order.
                couponCode.accept("")
                couponError.value = mapErrorMessage(it)
            })
            .addTo()
    }

    fun applyWallet(status: Int) {
        walletStatus = status
        fetchCart()
    }

    fun increaseItemQuantity(item: CartItem, shipment: CartShipmentModel) {
        item.quantity = item.quantity + 1
        updateQuantity(item, shipment)
    }

    fun decreaseItemQuantity(item: CartItem, shipment: CartShipmentModel) {
        // Stops at 0, so the quantity sent is never negative; a decrease from 1 sends 0.
        if (item.quantity <= 0) return
        item.quantity = item.quantity - 1
        updateQuantity(item, shipment)
    }

    fun loadAddresses() {
        userRepo.fetchAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ addresses.value = it }, { errorMessage.value = mapErrorMessage(it) })
            .addTo()
    }

    /**
     * The walletStatus passed here goes into the order; the value stored by applyWallet is not
     * used.
     */
    fun placeOrder(walletStatus: Int, notes: String, paymentMethod: String, contactType: String) {
        cartRepo.createStoreOrder(
            updatedCoupon = couponCode.value,
            walletStatus = walletStatus,
            orderNotes = notes,
            contactType = contactType,
            paymentType = 1,
            monthlyQuestions = MonthlyQuestionsDataModel(emptyList()),
            orderPaymentMethod = paymentMethod
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ checkoutData.value = it }, { errorMessage.value = mapErrorMessage(it) })
            .addTo()
    }

    private fun updateQuantity(item: CartItem, shipment: CartShipmentModel) {
        // Raised before the request and lowered in doFinally, so success and failure both count
        // down. Two quick taps give 1, then 2, then back to 1 and 0.
        pendingUpdates.onNext((pendingUpdates.value ?: 0) + 1)
        // Published before the server replies, so the shipment is announced even if the update
        // fails.
        productAdded.value = shipment
        cartRepo.updateItemQuantity(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { pendingUpdates.onNext((pendingUpdates.value ?: 1) - 1) }
            .subscribe({ fetchCart() }, { errorMessage.value = mapErrorMessage(it) })
            .addTo()
    }

    /**
     * Each call builds a new request from the code and wallet values at that moment, so a change
     * made between calls applies to the next fetch.
     */
    private fun requestCart(): Observable<CartModel> {
        // The params are read when requestCart is called, not when the request is subscribed.
        val params = hashMapOf<String, Any?>("coupon" to couponCode.value.orEmpty(), "wallet_used" to walletStatus)
        return api.getJson("cart", HashMap(), params, CartResponse::class.java)
            .map { CartMapper.toCartModel(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
    }
}
