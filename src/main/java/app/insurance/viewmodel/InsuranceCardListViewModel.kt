package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.InsuranceApi
import com.dorleza.customers.data.models.insurance.InsuranceCardModel

class InsuranceCardListViewModel(
    private val insuranceRepo: InsuranceApi
): InsuranceCardBaseViewModel(insuranceRepo) {
    private val _card = MutableLiveData<InsuranceCardModel>()
    val card: LiveData<InsuranceCardModel> get() = _card
    /**
     * A plain list, not LiveData, so changing it notifies no observer.
     */
    val cardList = ArrayList<InsuranceCardModel>()

    /**
     * The result is published through card, not cardList. A failure leaves card at its last value.
     */
    fun loadInsuranceCard() {
        val disposable = insuranceRepo.getInsuranceCards()
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .A { loading.value = true}
            .v { loading.value = false}
            .g0 ({ _card.value = it },{ processError(it) })
        addToDisposable(disposable)
    }
}
