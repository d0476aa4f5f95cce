/*
 * Loads the details of one order in one of three forms: a one-time order, a store order, or the
 * order returned by getMonthlyOrder. Each fetch runs its request on the io scheduler, sets the
 * base class's loading flag for as long as the request lasts, sends errors to processError and
 * registers its subscription for disposal. One-time and store results are one-shot events, while
 * the getMonthlyOrder result is kept as state.
 */
package td

import app.remote.CartRepository
import app.remote.PrimeOrderApi
import androidx.lifecycle.MutableLiveData
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.OneTimeOrderModel
import app.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent

class OrderDetailsViewModel(
    private val ordersRepo: CartRepository, private val primeOrderRepo: PrimeOrderApi
) : BaseViewModel() {

    var orderType: String? = null
    var placedAt: String? = null
    var shipmentId: Int? = null
    var rating: Int = 0
    var orderId:Int?=null
    var comment: String = ""
    var pharmacistName: String? = null
    /**
     * LiveEvent hands each value to an observer once, so an observer that attaches again does not
     * get an earlier store order.
     */
    val storeOrderLiveData = LiveEvent<MainStoreOrderModel?>()
    /**
     * Unlike the event holders, this keeps its last value, so an observer that attaches later
     * still receives it. It can hold null.
     */
    val pelreVoLiveData = MutableLiveData<com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData?>()
    val oneTimeOrderEvent = LiveEvent<OneTimeOrderModel>()

    fun fetchOneTimeOrder(orderId: Int) {
       ordersRepo.fetchOneTimeOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // show loading while subscribed, hide it once the stream ends
            .doOnSubscribe {
                // Set directly rather than posted: unlike fetchPelreVoOrder, these callbacks
                // are chained after the main-thread step.
                loading.value = true
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the spinner is cleared even
                // when the request fails or is cancelled.
                loading.value = false
            }
            .subscribe({
                oneTimeOrderEvent.value = it
            }, {
                processError(it)
            }).apply { addToDisposable(this) }

    }

    fun fetchPelreVoOrder(orderId: Int) {
        // loading is posted because these callbacks run before switching to the main thread
        primeOrderRepo.getMonthlyOrder(orderId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only the response's data part is published; the wrapper around it is dropped.
                pelreVoLiveData.postValue(it.data)
            }, {
               processError(it)
            }).apply {
                addToDisposable(this)
            }
    }

    fun fetchStoreOrder(orderId: Int) {
     ordersRepo.fetchStoreOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                storeOrderLiveData.value = it
            }, {
               processError(it)
            }).apply {
                addToDisposable(this)
            }
    }
}
