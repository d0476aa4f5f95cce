/*
 * Runs the three requests of a one-time order, each raising loading while it runs and posting its
 * result on the main thread. applyCoupon must succeed before placeOrder for the coupon to count,
 * because placeOrder reads whatever couponLiveData holds at that moment. Addresses and the placed
 * order come out as events, while the coupon stays in plain LiveData.
 */
package com.dorleza.customers.ui.features.onetimeorder

import androidx.lifecycle.MutableLiveData
import app.remote.CartRepository
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.OneTimeCheckoutModel
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Checkout of the older one-time (prescription) order: address choice, coupon and the order
 * itself, sent to `one-time-orders/store` with the coupon held in [couponLiveData].
 */
class OneTimeCheckoutViewModel(
    private val ordersRepo: CartRepository,
    private val userRepo: UserRemoteRepository
) : BaseViewModel() {

    /**
     * Null until a coupon is applied; a failed apply leaves the earlier coupon in place.
     */
    val couponLiveData = MutableLiveData<OneTimeCouponModel?>()
    val couponMessageLiveData = LiveEvent<String>()
    val addressesLiveData = LiveEvent<List<AddressModel>>()
    /**
     * Receives the created order once the request succeeds.
     */
    val orderLiveData = LiveEvent<OneTimeCheckoutModel>()

    /**
     * Coupon errors go to couponMessageLiveData rather than errorMessage, so the screen can tell
     * them apart from the other requests' errors.
     */
    fun applyCoupon(code: String) {
        val disposable = ordersRepo.applyPromoCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                { couponLiveData.value = it },
                { couponMessageLiveData.value = mapErrorMessage(it) }
            )
        addToDisposable(disposable)
    }

    /** Loads the user's addresses so the screen can ask where the order goes. */
    fun confirm() {
        // Unlike the coupon request, a failure here goes to the shared errorMessage.
        val disposable = userRepo.fetchAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                { addressesLiveData.value = it },
                { errorMessage.value = mapErrorMessage(it) }
            )
        addToDisposable(disposable)
    }

    fun placeOrder(
        walletStatus: Int,
        orderNotes: String,
        deliveryNotes: String,
        paymentMethod: String,
        contactType: String,
        images: Array<String>,
        referrer: String
    ) {
        // Sends the current coupon, possibly null, with paymentType fixed at 1 and an empty
        // monthly-questions list; the screen's choice of method travels only as
        // orderPaymentMethod.
        val disposable = ordersRepo.createOneTimeOrder(
            updatedCoupon = couponLiveData.value,
            walletStatus = walletStatus,
            deliveryNotes = deliveryNotes,
            orderNotes = orderNotes,
            contactType = contactType,
            images = images,
            referrer = referrer,
            paymentType = 1,
            orderPaymentMethod = paymentMethod,
            monthlyQuestions = MonthlyQuestionsDataModel(emptyList())
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                { orderLiveData.value = it },
                { errorMessage.value = mapErrorMessage(it) }
            )
        addToDisposable(disposable)
    }
}
