package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.InsuranceApi
import com.dorleza.customers.data.models.insurance.InsuranceCardModel

class InsuranceCardDetailsViewModel(
    private val insuranceRepo: InsuranceApi
): InsuranceCardBaseViewModel(insuranceRepo) {
    private val _card = MutableLiveData<InsuranceCardModel>()
    val card: LiveData<InsuranceCardModel> get() = _card
    /**
     * Each successful load replaces card. A failure goes to processError and keeps the previous
     * value.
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
