/*
 * Places four kinds of order (store, monthly, one-time prescription and prime) by calling the
 * matching repository. Each request runs on the io scheduler, and its outcome is handled on the
 * main thread. A success builds an OrderSuccessModel and emits it through a one-shot LiveEvent,
 * and the monthly and one-time paths also send a chat message carrying the order number. A failure
 * emits the throwable's message through another LiveEvent and passes the error to the base class.
 * The inherited loading flag is true while a request runs and is cleared in doFinally, whether the
 * request succeeds, fails or is disposed.
 */
package orders

import app.com.chefaa.R
import app.remote.SelteTorRepository
import app.remote.CartRepository
import app.remote.PrimeOrderApi
import app.session.UserSessionManager
import app.tracking.OrderTracker
import app.ui.base.BaseViewModel
import app.util.ResourceWrapper
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import com.dorleza.customers.utils.FreshChatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent

class OrderCheckoutViewModel(private val ordersRepo: CartRepository,private val resourcesUtil: ResourceWrapper,
                             private val primeOrderRepo: PrimeOrderApi,
                             private val selteTorRepo: SelteTorRepository,
                             private val userManager: UserSessionManager) : BaseViewModel() {

    /**
     * A LiveEvent delivers each value to observers once rather than replaying it, so an error or a
     * success isn't reshown when the screen observes again.
     */
    private val orderErrorMessage = LiveEvent<String>()
    private val orderSuccessData = LiveEvent<OrderSuccessModel>()


    /**
     * The order id is formatted into the chat text, and the message is sent only when getUser
     * returns a user; otherwise it is dropped without notice.
     */
    private fun sendPrescriptionChatMessage(orderId: String) {
        val message = resourceProvider.getString(R.string.fresh_chat_prescription_order_created).format(orderId)
        userManager.getUser()?.let {
            FreshChatUtils.sendHelpMessage(message, it)
        }
    }

    private fun sendMonthlyChatMessage(orderId: String) {
        val message = resourcesUtil.getString(R.string.fresh_chat_monthly_order_created).format(orderId)
        userManager.getUser()?.let {
            FreshChatUtils.sendHelpMessage(message, it)
        }
    }

    fun submitStoreCheckout(
        orderNotes: String,
        orderType: String,
        contactType: String,
        addressId: Int,
        monthlyQuestions: MonthlyQuestionsDataModel
    ) {

        // The first argument is passed as null, and orderType is not sent to the repository; it
        // only labels the OrderSuccessModel built on success.
        val disposable = ordersRepo.createStoreOrder(
            null, orderNotes = orderNotes,
            contactType = contactType, paymentType = addressId, monthlyQuestions = monthlyQuestions
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }.subscribe({

                orderSuccessData.value = OrderSuccessModel(
                    it.orderNumber,
                    it.id,
                    orderType
                )

                successMessage.value = resourcesUtil.getString(R.string.order_placed_msg)
            }, {
                // A throwable without a message emits an empty string, so observers always receive
                // a non-null String.
                orderErrorMessage.value = it.message ?: ""
                processError(it)
            })
        addToDisposable(disposable)
    }

    fun submitMonthlySelteTor(
        addressId: Int,
        orderNotes: String,
        orderType: String,
        contactType: String,
        quantity: Int,
        images: Array<String>,
        monthlyQuestions: MonthlyQuestionsDataModel
    ) {
        val disposable = selteTorRepo.createMonthlySelteTorOrder(
            orderNotes,
            contactType, quantity, images, monthlyQuestions, addressId = addressId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }.subscribe({

                // This response nests the order under data, unlike the store and one-time
                // responses, which expose orderNumber and id directly.
                sendMonthlyChatMessage(it.data.orderNumber)
                orderSuccessData.value = OrderSuccessModel(
                    it.data.orderNumber,
                    it.data.id,
                    orderType
                )
                successMessage.value = resourcesUtil.getString(R.string.order_placed_msg)
            }, {
                orderErrorMessage.value = it.message ?: ""
                processError(it)
            })
        addToDisposable(disposable)
    }

    fun submitOneTimeCheckout(
        addressId: Int,
        deliveryNotes: String,
        orderNotes: String,
        contactType: String,
        images: Array<String>,
        referrer: String,
        quantity: Int,
        monthlyQuestions: MonthlyQuestionsDataModel,
        quotationId: String? = null,
        coupon: OneTimeCouponModel? = null,
        insuranceCardId: Int? = null,
        wasfatyData: WasfatyDataModel? = null
    ) {
        val disposable = ordersRepo.createOneTimeOrder(
            coupon, addressId, deliveryNotes,
            orderNotes, contactType, images, referrer, quantity, quotationId, monthlyQuestions,
            insuranceCardId, wasfatyData
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }.subscribe({

                // On success the chat message is sent first, then the order is tracked, and then
                // the success event is emitted. The type is fixed to "rx" because this method
                // takes no orderType.
                sendPrescriptionChatMessage(it.orderNumber)

                OrderTracker.track(it)

                orderSuccessData.value = OrderSuccessModel(
                    it.orderNumber,
                    it.id,
                    "rx"
                )
                successMessage.value = resourcesUtil.getString(R.string.order_placed_msg)
            }, {
                orderErrorMessage.value = it.message ?: ""
                processError(it)
            })
        addToDisposable(disposable)
    }


    fun submitPrimeOrder(
        addressId: Int,
        deliveryNote: String,
        primeOrderListItems: List<PelreVoCustomItemModel>,
        totalItems: Int
    ) {
        // Here doOnSubscribe and doFinally come before observeOn, so doFinally can run on the io
        // thread. postValue is used because it can be called from any thread. No successMessage is
        // set on this path.
        val disposable = primeOrderRepo.createMonthlyOrder(addressId, deliveryNote, primeOrderListItems, totalItems)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {

                    orderSuccessData.postValue(
                        OrderSuccessModel(
                            it.data.orderNumber,
                            it.data.id,
                            "partner",
                            deliveryFees = it.data.deliveryFees.toInt(),
                            numOfItems = it.data.items.size,
                            subTotal = it.data.subTotal
                        )
                    )
                },
                {
                    // This runs after observeOn, on the main thread, so setting the value directly
                    // is allowed here.
                    orderErrorMessage.value = it.message ?: ""
                    processError(it)
                }
            )
        addToDisposable(disposable)
    }

    /**
     * The getters return the private events so the screen can observe them.
     */
    fun getOrderErrorMessage(): LiveEvent<String> = orderErrorMessage
    fun getOrderSuccessData(): LiveEvent<OrderSuccessModel> = orderSuccessData
}
