/*
 * Drives a checkout screen. It loads checkout questions when created, and on request loads
 * delivery times, applies a promo code and places a one-time order. Each request runs its
 * repository stream on the io scheduler and delivers the result on the main thread. Each
 * subscription is registered through addToDisposable. Results leave through LiveData and LiveEvent
 * fields. The coupon stored by applyPromoCode is read back by placeOrder, so a successful promo
 * must come first for a coupon to be sent. When an order is created, an inner handler sends a chat
 * message, tracks the order and emits navigation and success events.
 */
package checkout

import app.remote.SelteTorRepository
import app.remote.CartRepository
import app.remote.PaymentApi
import app.ui.base.OnlinePaymentViewModel
import app.util.PreferenceStore
import app.util.ResourceWrapper
import app.session.UserSessionManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import com.dorleza.customers.data.models.OneTimeCheckoutModel
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.big_save.CheckoutDeliveryTimeResponse
import com.dorleza.customers.data.models.big_save.CheckoutQuestionsResponse
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import com.dorleza.customers.utils.FreshChatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.tracking.OrderTracker
import com.hadilq.liveevent.LiveEvent

class CheckoutViewModel(
    private val ordersRepo: CartRepository,
    private val selteTorRepo: SelteTorRepository,
    private val userManager: UserSessionManager,
    private val resourcesUtil: ResourceWrapper,
    preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi
) : OnlinePaymentViewModel(onlinePaymentCardRepo, preferencesUtil) {


    var questions: List<com.dorleza.customers.data.models.big_save.QuestionsDataResponse>? = null
    var isQuestionsAnswered: Boolean = false
    /**
     * Seeded with a value so new subscribers get one at once. It is then updated with every
     * attempted code, whether the promo call succeeds or fails.
     */
    val promoCodeSubject = BehaviorSubject.createDefault("")
    /**
     * Holds the last successful coupon, which placeOrder reads. A failed attempt leaves any
     * earlier coupon in place.
     */
    val couponLiveData = LiveEvent<OneTimeCouponModel>()
    val promoErrorMessage = LiveEvent<String>()
    val addressesLiveData = LiveEvent<List<com.dorleza.customers.data.models.AddressModel>>()
    private val _questionsLiveData = MutableLiveData<CheckoutQuestionsResponse>()
    val questionsLiveData: LiveData<CheckoutQuestionsResponse>
        get() = _questionsLiveData
    private val _deliveryTimeLiveData = MutableLiveData<CheckoutDeliveryTimeResponse>()
    val deliveryTimeLiveData: LiveData<CheckoutDeliveryTimeResponse>
        get() = _deliveryTimeLiveData
    var wasfatyData: WasfatyDataModel? = null

    init {

        // Runs at construction, so questions are requested once per view model instance.
        loadCheckoutQuestions()

    }

    private fun loadCheckoutQuestions() {
        val disposable = selteTorRepo.fetchCheckoutQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null result is skipped, so observers keep the previous questions.
                    if (it != null) {

                        // setValue is allowed here only because observeOn has moved delivery to
                        // the main thread.
                        _questionsLiveData.setValue(it)
                    }
                },
                {
                    processError(it)
                }
            )

        addToDisposable(disposable)
    }

    /**
     * loading is set true on subscribe and reset in doFinally. doFinally runs after success, after
     * an error and on disposal, so the indicator is always cleared.
     */
    fun applyPromoCode(promoCode: String) {

        val disposable = ordersRepo.applyPromoCode(promoCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.setValue(true)
            }
            .doFinally {
                loading.setValue(false)
            }.subscribe(
                {
                    promoCodeSubject.onNext(promoCode)
                    couponLiveData.setValue(it)
                },
                {
                    // The failing code is still pushed, so the subject reflects the last attempt
                    // rather than the last valid code.
                    promoCodeSubject.onNext(promoCode)
                    promoErrorMessage.setValue(mapErrorMessage(it))
                }
            )

        addToDisposable(disposable)
    }

    fun placeOrder(
        walletStatus: Int,
        deliveryNotes: String,
        orderNotes: String,
        contactType: String,
        images: Array<String>,
        referrer: String,
        paymentMethodType: Int,
        paymentMethodTitle: String?,
        monthlyQuestions: MonthlyQuestionsDataModel,
        cardId: Int?,
        wasfatyData: WasfatyDataModel?
    ) {
        // couponLiveData.value is null when no promo has succeeded, so the order is created
        // without a coupon in that case.
        val disposable = ordersRepo.createOneTimeOrder(
            couponLiveData.value,
            walletStatus,
            deliveryNotes,
            orderNotes,
            contactType,
            images,
            referrer,
            paymentMethodType,
            paymentMethodTitle,
            monthlyQuestions,
            cardId,
            wasfatyData
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.setValue(true)
            }
            .doFinally {
                loading.setValue(false)
            }.subscribe(
                OrderCreatedHandler(wasfatyData, paymentMethodType, paymentMethodTitle),
                {
                    processError(it)
                }
            )

        addToDisposable(disposable)
    }

    fun loadDeliveryTimes(option: String) {

        val disposable = selteTorRepo.fetchCheckoutDeliveryTime(option)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != null) {

                        // Each call adds its own subscription, and the latest response to arrive
                        // replaces the stored delivery times.
                        _deliveryTimeLiveData.setValue(it)
                    }
                },
                {
                    processError(it)
                }
            )

        addToDisposable(disposable)
    }


    /**
     * Inner, so it can use the outer resourcesUtil, userManager and the base-class events and
     * country state.
     */
    private inner class OrderCreatedHandler(
        private val wasfatyModel: WasfatyDataModel?,
        private val paymentMethodType: Int,
        private val paymentMethodTitle: String?
    ) : (OneTimeCheckoutModel) -> Unit {

        override fun invoke(t: OneTimeCheckoutModel) {
            // The message template depends only on whether wasfaty data was passed. The order
            // number is formatted into whichever template is chosen.
            val freshChatOrderMessage = if (wasfatyModel != null)
                String.format(
                    resourcesUtil.getString(R.string.fresh_chat_wasfaty_order_created),
                    t.orderNumber
                )
            else
                String.format(
                    resourcesUtil.getString(R.string.fresh_chat_prescription_order_created),
                    t.orderNumber
                )
            FreshChatUtils.sendHelpMessage(freshChatOrderMessage, userManager.getUser())

            // Either test is enough. For example, type 2 with title "cash" gives true, and type 1
            // with a null title also gives true.
            val isCash =
                paymentMethodType == 1 ||
                        paymentMethodTitle == "cash"


            OrderTracker.track(t)

            // The last flag is true only when countryIsEgypt holds false. A null value, not yet
            // set, gives false.
            navigationEvent.setValue(
                OrderSuccessModel(t.orderNumber, t.id, "rx", isCash, countryIsEgypt.value == false)
            )

            successMessage.setValue(resourcesUtil.getString(R.string.order_placed_msg))
        }
    }

}
