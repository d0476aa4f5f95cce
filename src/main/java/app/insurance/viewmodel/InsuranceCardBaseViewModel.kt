/*
 * Shares the card-management state and network calls used by the add, details and list screens.
 * Each request runs on the io scheduler and delivers on the main thread. It toggles the inherited
 * loading flag around its lifetime, writes a success into its own LiveData and passes failures to
 * processError. Subscriptions are handed to addToDisposable. The plain var fields carry form and
 * paging state without notifying observers.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.InsuranceApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.insurance.DeleteInsuranceCardResponse
import com.dorleza.customers.data.models.insurance.EditInsuranceCardResponse
import com.dorleza.customers.data.models.insurance.InsuranceProviderModel
import com.dorleza.customers.data.models.insurance.ProviderData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class InsuranceCardBaseViewModel(
    private val insuranceRepo: InsuranceApi
): BaseViewModel() {

    private val _deleteResult = MutableLiveData<DeleteInsuranceCardResponse>()
    val deleteResult: LiveData<DeleteInsuranceCardResponse> get() = _deleteResult
    private val _editResult = MutableLiveData<EditInsuranceCardResponse>()
    val editResult: LiveData<EditInsuranceCardResponse> get() = _editResult
    private val _providers = MutableLiveData<InsuranceProviderModel>()
    val providers: LiveData<InsuranceProviderModel> get() = _providers
    var editable = false
    var visible = false
    /**
     * Alias of editable. Without JvmName its JVM setter would be setEditable, which clashes with
     * editable's own setter, so the names become getIsEditable and setIsEditable instead.
     * isVisible below does the same for visible.
     */
    var isEditable: Boolean
        @JvmName("getIsEditable") get() = editable
        @JvmName("setIsEditable") set(value) { editable = value }
    var isVisible: Boolean
        @JvmName("getIsVisible") get() = visible
        @JvmName("setIsVisible") set(value) { visible = value }
    var pageIndex = 0
    var selectedIndex = 0
    var cardName = ""
    var cardNumber = ""
    var holderName = ""
    var policyNumber = ""
    var memberId = ""
    var items: List<ProviderData> = emptyList()
    private var pendingParts = mutableListOf("", "")
    var cardId: Int? = null

    /**
     * index is passed straight to the API as the card to delete, and the reply lands in
     * deleteResult.
     */
    fun deleteInsuranceCard(index: Int) {
        val disposable = insuranceRepo.deleteInsuranceCard(index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true}
            .doFinally { loading.value = false}
            .subscribe ({ _deleteResult.value = it },{ processError(it) })
        addToDisposable(disposable)
    }

    fun loadProviders() {
        val disposable = insuranceRepo.getInsuranceProviders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true}
            .doFinally { loading.value = false}
            .subscribe ({ _providers.value = it },{ processError(it) })
        addToDisposable(disposable)
    }


    /**
     * Unlike saveInsuranceCard, both images may be null here and are handed to the API unchanged;
     * id selects the card.
     */
    fun editInsuranceCard(name: String, type:Int, imageFront: String?, imageBack: String?, id: Int) {
        val disposable = insuranceRepo.editInsuranceCard(name, type, imageFront, imageBack, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true}
            .doFinally { loading.value = false}
            .subscribe ({ _editResult.value = it },{ processError(it) })
        addToDisposable(disposable)
    }
}
