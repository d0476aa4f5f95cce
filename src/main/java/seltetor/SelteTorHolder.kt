package seltetor

import androidx.lifecycle.MutableLiveData
import app.remote.SelteTorRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.big_save.SelteTorBenefitsResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Big Save benefits and company (seltetor/benefits) for the monthly prescription screen. */
class SelteTorHolder(private val repository: SelteTorRepository) : BaseViewModel() {
    val benefits = MutableLiveData<SelteTorBenefitsResponse?>()

    fun loadBenefits() {
        addToDisposable(
            repository.fetchSelteTorBenefits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ benefits.value = it }, { processError(it) })
        )
    }
}
