package app.pelrevo

import androidx.lifecycle.MutableLiveData
import app.remote.PrimeOrderApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import com.dorleza.customers.data.models.waffar_plus.PelreVoSettingResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PelreVoCartViewModel(
    private val primeOrderRepo: PrimeOrderApi
) : BaseViewModel() {
    /**
     * Page numbering starts at 1.
     */
    var page: Int = 1

    val cartItems: ArrayList<PelreVoCustomItemModel> = arrayListOf()


    val settingLiveData = MutableLiveData<PelreVoSettingResponse>()

    init {
        if (settingLiveData.value == null) {
            loadSettings()
        }
    }

    fun loadSettings() {
        val disposable = primeOrderRepo.getMonthlyOrderSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settingLiveData.postValue(it) },
                { processError(it) }
            )

        addToDisposable(disposable)
    }

    /**
     * Appends without checking id, so one id can appear more than once.
     */
    fun addItem(item: PelreVoCustomItemModel) {
        cartItems.add(item)
    }

    fun removeItem(item: PelreVoCustomItemModel) {
        synchronized(this) {
            // Typed and photo items all have id 0 and differ by page; products (page 0) by id.
            cartItems.removeAll { it.id == item.id && it.page == item.page }
        }
    }

    fun updateItemQuantity(item: PelreVoCustomItemModel) {
        synchronized(this) {
            // Only the first entry with this id and page gets the new quantity. An item not in the
            // cart is ignored.
            val index = cartItems.indexOfFirst { item.id == it.id && item.page == it.page }
            if (index != -1) {
                cartItems[index].quantity = item.quantity
            }
        }
    }

}
