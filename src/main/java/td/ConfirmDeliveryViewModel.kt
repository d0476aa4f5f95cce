/*
 * Asks the order service to confirm the delivery status of one order, then passes any non-empty
 * message from the reply to observers as a one-shot event. The request runs on the io scheduler
 * and its result arrives on the main thread. Failures go to the base class's processError, and the
 * subscription is registered through addToDisposable.
 */
package td

import app.remote.OrderApi
import app.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.hadilq.liveevent.LiveEvent

class ConfirmDeliveryViewModel(private val trackCountDownRepo: OrderApi) : BaseViewModel() {
    var orderId:Int?=null
    var orderType:String?=null
    var deliveryMessage:String?=null
    var deliveryCount:Int?=null
    val messageEvent: LiveEvent<String> = LiveEvent()
    fun loadConfirmDeliveryStatus(order_id: Int,orderType:String) {
        // request on the io scheduler, deliver on the main thread
        val observable = trackCountDownRepo.confirmDeliveryStatus(order_id, orderType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                    // A null reply or a null or empty message emits nothing, so observers only
                    // hear about replies that carry text.
                    it?.let {
                        if (it.message?.isNotEmpty() == true) {
                            messageEvent.value = it.message
                        }
                    }

            },
                { e ->
                  processError(e)
                })

        addToDisposable(observable)
    }


}
