/*
 * Places a monthly order and loads the user's saved addresses through Rx calls that share the
 * inherited loading flag and send failures to processError. A successful order is turned into an
 * OrderSuccessModel and emitted on navigationEvent. Addresses are posted to primeOrderList for the
 * screen to use.
 */
package app.pelrevo

import androidx.lifecycle.MutableLiveData
import app.remote.PaymentApi
import app.remote.PrimeOrderApi
import app.remote.UserRemoteRepository
import app.ui.base.OnlinePaymentViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.AddressModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrimeOrderViewModel(
    private val userRepo: UserRemoteRepository,
    private val primeOrderRepo: PrimeOrderApi,
    preferencesUtil: PreferenceStore,
    onlinePaymentCardRepo: PaymentApi,
) : OnlinePaymentViewModel(onlinePaymentCardRepo, preferencesUtil) {

    private var brandName = "Pillora"
    val primeOrderList = MutableLiveData<List<AddressModel>?>()


    /**
     * type 1 marks the order as a delivery in the success model; any other value is treated as not
     * a delivery.
     */
    fun placeOrder(
        selectedAddressId: Int, deliveryNote: String, primeOrderListItems: List<PelreVoCustomItemModel>, type: Int,
    ) {
        addToDisposable(
            primeOrderRepo.createMonthlyOrder(selectedAddressId, deliveryNote, primeOrderListItems, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                    val uniqueId = res.data.orderNumber
                    val orderId = res.data.id
                    val delivery = type == 1
                    val count = res.data.items.size
                    val deliveryFees = res.data.deliveryFees.toInt()
                    val cost = res.data.subTotal
                    // Set with value rather than postValue because observeOn has already moved
                    // this callback to the main thread.
                    navigationEvent.value =
                        OrderSuccessModel(
                            uniqueId, orderId, "partner", delivery,
                            deliveryFees = deliveryFees, numOfItems = count, subTotal = cost
                        )
                }) {
                    processError(it)
                })
    }

    fun fetchPrimeOrders() {
        // fetchAddresses may return null; the safe-call chain then subscribes to nothing, leaves
        // loading untouched and adds no disposable.
        userRepo.fetchAddresses()
            ?.subscribeOn(Schedulers.io())?.doOnSubscribe { loading.postValue(true) }
            ?.doFinally { loading.postValue(false) }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // The list is posted as received; primeOrderList holds addresses, not orders.
                primeOrderList.postValue(it)
            }, {
                processError(it)
            })
            ?.let { addToDisposable(it) }
    }
}
