/*
 * Holds the state of the add-card screen and sends a new card to InsuranceApi. Four visibility
 * LiveData start false and change only through their setters. Plain fields keep drafts,
 * attached-image flags and selections between steps. saveInsuranceCard publishes the server reply
 * through saveResult, while inherited members drive loading and errors.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.InsuranceApi
import com.dorleza.customers.data.models.insurance.SaveInsuranceCardResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddInsuranceCardViewModel(
    private val insuranceRepo: InsuranceApi
): InsuranceCardBaseViewModel(insuranceRepo) {
  /**
   * Each visibility setter below writes with value, so it must be called on the main thread.
   */
  private val _frontVisible = MutableLiveData(false)
    val frontVisibleLive: LiveData<Boolean> = _frontVisible

    private val _backVisible = MutableLiveData(false)
    val backVisibleLive: LiveData<Boolean> = _backVisible

    private val _nameVisible = MutableLiveData(false)
    val nameVisibleLive: LiveData<Boolean> = _nameVisible

    private val _numberVisible = MutableLiveData(false)
    val numberVisibleLive: LiveData<Boolean> = _numberVisible

    var frontAttached = false
    var backAttached = false
    var nameValid = false
    var numberValid = false
    private val _saveResult = MutableLiveData<SaveInsuranceCardResponse>()
    val saveResult: LiveData<SaveInsuranceCardResponse> get() = _saveResult
    /**
     * These stay null until an image is chosen, but saveInsuranceCard takes non-null images, so
     * callers must resolve these first.
     */
    var imageFront: String? = null
    var imageBack: String? = null
    var cardType: Int? = null
    var frontSelected = false
    var backSelected = false
    var draftHolderName = ""
    var draftCardNumber = ""

    /**
     * loading goes true on subscribe and false on success, error or disposal. Only a success
     * reaches saveResult; failures go to processError.
     */
    fun saveInsuranceCard(name: String, type:Int, imageFront: String, imageBack: String) {
        val disposable = insuranceRepo.saveInsuranceCard(name, type, imageFront, imageBack)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true}
            .doFinally { loading.value = false}
            .subscribe ({ _saveResult.value = it },{ processError(it) })
        addToDisposable(disposable)
    }

    fun setNumberVisible(visible: Boolean) { _numberVisible.value = visible }
    fun setNameVisible(visible: Boolean) { _nameVisible.value = visible }
    fun setFrontVisible(visible: Boolean) { _frontVisible.value = visible }
    fun setBackVisible(visible: Boolean) { _backVisible.value = visible }

}
