/*
 * Fetches the monthly orders on the io scheduler and exposes them through a LiveData, raising the
 * inherited loading flag while the request runs. Failures go to processError.
 */
package app.pelrevo

import androidx.lifecycle.MutableLiveData
import app.remote.PrimeOrderApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.waffar_plus.OrderPelreVoListModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PelreVoOrdersViewModel(
    private val primeOrderRepo: PrimeOrderApi
) : BaseViewModel() {
    private val orders = MutableLiveData<List<OrderPelreVoListModel>>()

    fun getOrders(): MutableLiveData<List<OrderPelreVoListModel>> { return orders }

    fun loadOrders() {
        val disposable = primeOrderRepo.getMonthlyOrders()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally {
                // doFinally runs after success, error or disposal, so the loading flag is cleared
                // whichever way the request ends.
                loading.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { orders.postValue(it.data) },
                { processError(it) }
            )
        addToDisposable(disposable)
    }
}
