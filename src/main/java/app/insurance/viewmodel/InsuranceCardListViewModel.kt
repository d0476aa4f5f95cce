/*
 * Feeds the card list screen: loadInsuranceCard fetches an InsuranceCardModel from
 * getInsuranceCards and publishes it through card, with loading and errors handled as in the base
 * class.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.InsuranceApi
import com.dorleza.customers.data.models.insurance.InsuranceCardModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class InsuranceCardListViewModel(
    private val insuranceRepo: InsuranceApi
): InsuranceCardBaseViewModel(insuranceRepo) {
    private val _card = MutableLiveData<InsuranceCardModel>()
    val card: LiveData<InsuranceCardModel> get() = _card
    val cardList = ArrayList<String>()

    /**
     * The subscribe callbacks run on the main thread because of observeOn, which setting card
     * through value requires.
     */
    fun loadInsuranceCard() {
        val disposable = insuranceRepo.getInsuranceCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true}
            .doFinally { loading.value = false}
            .subscribe ({ _card.value = it },{ processError(it) })
        addToDisposable(disposable)
    }
}
