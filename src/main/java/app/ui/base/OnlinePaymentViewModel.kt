/*
 * An abstract base view model that wraps payment, saved-card and order-cancellation calls on an
 * injected payment API and publishes each result in its own LiveData. Every call follows the same
 * chain: it runs on an IO thread, delivers on the main thread, sets the shared loading flag while
 * it runs and sends any error to processError. Each subscription is registered through
 * addToDisposable. Country and language flags are read from preferences once, at construction.
 */
package app.ui.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.PaymentApi
import app.util.PreferenceStore
import com.dorleza.customers.data.models.ksa_payment.CancelShipmentResponse
import com.dorleza.customers.data.models.ksa_payment.KSACheckoutIdResponse
import com.dorleza.customers.data.models.ksa_payment.KSAOnlinePaymentResponse
import com.dorleza.customers.data.models.ksa_payment.KSAPaymentStatus
import com.dorleza.customers.data.models.savedcard.OnlinePaymentResponse
import com.dorleza.customers.data.models.savedcard.SavedCard
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class OnlinePaymentViewModel(onlinePaymentCardRepo: PaymentApi, preferencesUtil: PreferenceStore) :
    BaseViewModel() {

    private val repo = onlinePaymentCardRepo

    /**
     * These three are public and mutable, so any holder can write to them; the private/public
     * pairs below expose only read-only views.
     */
    val cardRefreshResult = MutableLiveData<OnlinePaymentResponse>()
    val cardPaymentResult = MutableLiveData<OnlinePaymentResponse>()
    val savedCards = MutableLiveData<List<SavedCard>>()
    private var _ksaOnlinePayment = MutableLiveData<KSAOnlinePaymentResponse>()
    val ksaOnlinePayment: LiveData<KSAOnlinePaymentResponse>
        get() = _ksaOnlinePayment
    private var _checkoutId = MutableLiveData<KSACheckoutIdResponse>()
    val checkoutId: LiveData<KSACheckoutIdResponse>
        get() = _checkoutId
    private var _paymentStatus = MutableLiveData<KSAPaymentStatus>()
    val paymentStatus: LiveData<KSAPaymentStatus>
        get() = _paymentStatus
    private var _cancelReturnResult = MutableLiveData<CancelShipmentResponse>()
    val cancelReturnResult: LiveData<CancelShipmentResponse>
        get() = _cancelReturnResult
    /**
     * LiveEvent hands each value to observers once, unlike LiveData, which replays the last value
     * to an observer that resubscribes.
     */
    val toastEvent = LiveEvent<String>()
    val navigationEvent = LiveEvent<com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel>()
    private var _countryIsEgypt = MutableLiveData<Boolean>()
    val countryIsEgypt: LiveData<Boolean>
        get() = _countryIsEgypt
    private var _isEnglish = MutableLiveData<Boolean>()
    val isEnglish: LiveData<Boolean>
        get() = _isEnglish
    var isPendingLoad = true
    var isAutoSave = true

    init {
        // A missing country preference falls back to "eg", so a fresh install counts as Egypt; a
        // stored value of "sa" gives false.
        _countryIsEgypt.value = preferencesUtil.getStringWithDefault("country_iso_key", "eg") == "eg"
        // There is no default here, so any value other than exactly "en", including an absent one,
        // makes this false.
        _isEnglish.value = preferencesUtil.getString("app_locale") == "en"
    }

    fun payOnline() {
        // Because doAfterTerminate comes after observeOn, loading is cleared on the main thread
        // only after the success or error handler has run.
        addToDisposable(
            repo.getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        _ksaOnlinePayment.value = it
                    }, { processError(it) })
        )
    }

    /**
     * The voidPayment response goes to cardPaymentResult, not to a separate void result.
     */
    fun loadCardPayment() {
        addToDisposable(
            repo.voidPayment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        cardPaymentResult.value = it
                    }, { processError(it) })
        )
    }

    fun loadSavedCards() {
        addToDisposable(
            repo.getSavedCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        // For example, two saved cards give a three-entry list whose last entry is
                        // SavedCard("", "", -1, -1, "").
                        if (it.isNotEmpty()) {
                            // a non-empty list gets an empty placeholder card appended
                            val list = mutableListOf<SavedCard>()
                            list.addAll(it)
                            list.add(SavedCard("", "", -1, -1, ""))
                            // toList makes a read-only copy, so observers never receive the
                            // mutable builder list.
                            savedCards.value = list.toList()
                        } else
                            savedCards.value = it
                    }, { processError(it) })
        )
    }

    /**
     * The response from making this card the main one is published on cardRefreshResult.
     */
    fun refreshCard(cardId: Int) {
        addToDisposable(
            repo.setMainCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({
                    cardRefreshResult.value = it
                }, { processError(it) })


        )
    }

    /**
     * Both cancellation methods write to the same _cancelReturnResult, so an observer cannot tell
     * which call produced a given value.
     */
    fun cancelShipment(orderId: Int) {
        addToDisposable(
            repo.cancelOneTimeOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({
                    _cancelReturnResult.value = it
                }, { processError(it) })


        )
    }

    /**
     * This calls cancelStoreOrder, while cancelShipment calls cancelOneTimeOrder; both deliver
     * CancelShipmentResponse.
     */
    fun cancelReturnShipment(orderId: Int) {
        addToDisposable(
            repo.cancelStoreOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ _cancelReturnResult.value = it }, { processError(it) })
        )
    }

    /**
     * couponCode defaults to null and is passed to checkoutHyperpay unchanged.
     */
    fun getKSACheckoutId(orderId: Int, orderType: String, couponCode: String? = null) {
        addToDisposable(
            repo.checkoutHyperpay(orderId, orderType, couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({
                    _checkoutId.value = it
                }, { processError(it) })
        )
    }

    /**
     * Inside this method, the checkoutId parameter shadows the checkoutId LiveData property, so
     * the call receives the string argument.
     */
    fun fetchPaymentStatus(checkoutId: String) {
        addToDisposable(
            repo.getHyperpayStatus(checkoutId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({
                    // The status overwrites the previous value, so observers see only the latest
                    // status fetched.
                    _paymentStatus.value = it
                }, { processError(it) })
        )
    }
}
