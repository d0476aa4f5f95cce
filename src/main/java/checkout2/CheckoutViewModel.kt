/*
 * Loads checkout data and places orders for the checkout screen. Creating the view model starts
 * loading the checkout questions. Callers can then load cart items and delivery times, and place
 * either a store order or a monthly order. Each request subscribes on the io scheduler, delivers
 * on the main thread and is registered through addToDisposable. Results land in LiveData fields
 * that the screen reads through getters. Both order methods set loading for the duration of the
 * request, then publish an OrderSuccessModel on navigationEvent plus a success message, or a toast
 * on failure.
 */
package checkout2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.com.chefaa.R
import app.remote.SelteTorRepository
import app.remote.CartRepository
import app.remote.PaymentApi
import app.session.UserSessionManager
import app.ui.base.OnlinePaymentViewModel
import app.util.PreferenceStore
import app.util.ResourceWrapper
import cart.mapper.CartItemsUIMapper
import com.dorleza.customers.data.models.big_save.CheckoutDeliveryTimeResponse
import com.dorleza.customers.data.models.big_save.CheckoutQuestionsResponse
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import com.dorleza.customers.utils.FreshChatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckoutViewModel(
    private val ordersRepo: CartRepository,
    private val selteTorRepo: SelteTorRepository,
    private val resourcesUtil: ResourceWrapper,
    private val uiCartMapper: CartItemsUIMapper,
    private val userManager: UserSessionManager,
  preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi,
) : OnlinePaymentViewModel(onlinePaymentCardRepo, preferencesUtil) {
    private var stateLiveData = MutableLiveData<Any>()
    private val cartItemsLiveData: MutableLiveData<CartItemsUIModel> = MutableLiveData()
    private val disposables = CompositeDisposable()

    private val questionsLiveData = MutableLiveData<CheckoutQuestionsResponse>()
    private val deliveryTimeLiveData = MutableLiveData<CheckoutDeliveryTimeResponse>()

    /**
     * Held only in memory for callers through getItems and setItems; nothing in this class fills
     * it from the loaded questions.
     */
    private var items: List<com.dorleza.customers.data.models.big_save.QuestionsDataResponse>? = null
    init {
        // Runs during construction, so questionsLiveData may already hold a value before the
        // screen observes it; LiveData hands the latest value to late observers.
        loadCheckoutQuestions()

    }
    private fun loadCheckoutQuestions() {
        // A null model is skipped, leaving any earlier value in place; errors go only to
        // processError, with no toast or loading change.
        val disposable = selteTorRepo.fetchCheckoutQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ model ->
                model?.let { questionsLiveData.value = it }
            }) {
                processError(it)
            }

        addToDisposable(disposable)
    }




    fun placeOrder(
        orderNotes: String,
        orderType: String,
        contactType: String,
        paymentOption: Int,
        monthlyQuestions: MonthlyQuestionsDataModel,
        methodId: String?,
    ) {
        // The coupon is always sent as null, and orderType is not sent to the repository; it is
        // only copied into the success model.
        val disposable = ordersRepo.createStoreOrder(
            updatedCoupon = null,
            orderNotes = orderNotes,
            contactType = contactType,
            paymentType = paymentOption,
            monthlyQuestions = monthlyQuestions,
            orderPaymentMethod = methodId,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }

            .subscribe(
                { res ->
                    val isCash = paymentOption == 1 || methodId == "cash"
                    // isCash is true if either test holds, for example paymentOption 2 with
                    // methodId "cash" is still cash. isKSA is true only when countryIsEgypt holds
                    // false, so a null value gives false.
                    navigationEvent.value = OrderSuccessModel(
                        orderNumber = res.orderNumber,
                        orderId = res.id,
                        orderType = orderType,
                        isCash = isCash,
                        isKSA = countryIsEgypt.value == false
                    )
                    successMessage.value = resourcesUtil.getString(R.string.order_placed_msg)
                }
            ) { ex ->
                val msg = processError(ex)
                // Prefers the text returned by processError and falls back to the raw exception
                // message when that is null.
                toastEvent.value = msg ?: ex.message
            }
        addToDisposable(disposable)
    }

    fun placeMonthlySelteTorOrder(

        contractId: Int,
        orderNotes: String,
        contactType: String,
        paymentOption: Int,
        images: Array<String>,
        monthlyQuestions: MonthlyQuestionsDataModel,
        methodId: String?,
    ) {

        // Arguments are positional, with contractId last, so their order must match the
        // repository's parameter order.
        val disposable = selteTorRepo.createMonthlySelteTorOrder(
            orderNotes,
            contactType,
            paymentOption,
            images,
            monthlyQuestions,
            methodId,
            contractId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }

            .subscribe(
                { res ->
                    val isCash = paymentOption == 1 || methodId == "cash"
                    // Unlike placeOrder, this response wraps the order in data, so the number and
                    // id come from res.data.
                    val orderNumber = res.data.orderNumber
                    // The chat message goes out before navigation, using the same order number
                    // that the success model shows.
                    sendOrderCreatedChat(orderNumber)
                    // The order type is fixed to "monthly_rx" here instead of coming from the
                    // caller.
                    navigationEvent.value = OrderSuccessModel(
                        orderNumber,
                         res.data.id,
                        "monthly_rx",
                        isCash = isCash,
                        isKSA = countryIsEgypt.value == false
                    )
                    successMessage.value = resourcesUtil.getString(R.string.order_placed_msg)
                }
            ) { ex ->
                val msg = processError(ex)
                toastEvent.value = msg ?: ex.message
            }
        addToDisposable(disposable, false)
    }


    fun getCartItemsLiveData(): MutableLiveData<CartItemsUIModel> {
        return cartItemsLiveData
    }

    fun loadCartItems(
        corporateId: Int?,
        storeId: String?,
        contractId: Int,
    ) {
        // A null cart is skipped, so the previous cart stays shown. Each successful result passes
        // through the mapper before the screen sees it.
        val disposable = ordersRepo.fetchCart(
         corporateId,storeId ,contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    it?.let {
                        cartItemsLiveData.value = uiCartMapper.toCartItemsUIModel(it)

                    }
                }
            ) { ex ->
                processError(ex)
            }
        addToDisposable(disposable)
    }

    /**
     * Exposed as read-only LiveData, while getCartItemsLiveData hands out the mutable field.
     */
    fun getDeliveryTimeData(): LiveData<CheckoutDeliveryTimeResponse> = deliveryTimeLiveData

    fun loadDeliveryTime(option: String) {
        // Does not toggle loading. Repeated calls each add a subscription, and whichever response
        // arrives last sets the value.
        val disposable = selteTorRepo.fetchCheckoutDeliveryTime(option)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ model ->
                model?.let { deliveryTimeLiveData.value = it }
            }) {
                processError(it)
            }

        addToDisposable(disposable)
    }

    fun getQuestionsData(): LiveData<CheckoutQuestionsResponse> {
        return questionsLiveData
    }

    fun getItems(): List<com.dorleza.customers.data.models.big_save.QuestionsDataResponse>? {
       return items
    }

    fun setItems(items: List<com.dorleza.customers.data.models.big_save.QuestionsDataResponse>?) {
        this.items = items
    }

    private fun sendOrderCreatedChat(orderNumber: String) {
        val messageTemplate = resourcesUtil.getString(R.string.fresh_chat_monthly_order_created)
        // The template is expected to hold one placeholder for the order number.
        val helpMessage = String.format(messageTemplate, orderNumber)
        // When no user is signed in, no help message is sent and no error is raised.
        userManager.getUser()?.let { FreshChatUtils.sendHelpMessage(helpMessage, it) }
    }

    companion object

}
