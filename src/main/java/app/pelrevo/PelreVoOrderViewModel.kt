/*
 * Loads one monthly order's details by id and publishes them to observers. It reuses the loading
 * flag, disposal and error handling inherited from OrdersViewModel. The request runs on the io
 * scheduler and results are delivered on the main thread.
 */
package app.pelrevo

import androidx.lifecycle.MutableLiveData
import app.mapper.OrderMapper
import app.remote.CartRepository
import app.remote.OrderApi
import app.remote.PaymentApi
import app.remote.PrimeOrderApi
import app.remote.UserRemoteRepository
import app.util.PreferenceStore
import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import orders.viewmodel.OrdersViewModel

class PelreVoOrderViewModel(
    private val primeOrderRepo: PrimeOrderApi,
    ordersRepo: CartRepository,
    userRepo: UserRemoteRepository,
    ordersMapper: OrderMapper,
    preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi,
    trackCountDownRepo: OrderApi
) : OrdersViewModel(
    ordersRepo,
    userRepo,
    ordersMapper,
    preferencesUtil,
    onlinePaymentCardRepo,
    trackCountDownRepo,
) {

    /**
     * Receives the response's data on each successful fetch; it is null when the response carried
     * none.
     */
    val orderDetails = MutableLiveData<PelreVoOrderDetailsData?>()
    var orderDetailsData: PelreVoOrderDetailsData? = null
    var selectedOrderId : String = ""

    fun fetchOrderDetails(orderId: Int) {
        // loading goes true at subscription and false in doFinally, so it is cleared after success
        // and error alike; failures go to processError and leave orderDetails unchanged.
        addToDisposable(
            primeOrderRepo.getMonthlyOrder(orderId)
                .subscribeOn(Schedulers.io()).doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    orderDetails.postValue(it.data)
                }, {
                    processError(it)
                })
        )

    }

}
