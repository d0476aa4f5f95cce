/*
 * Nothing loads until loadBenefits is called. Each call starts one request on the IO scheduler,
 * publishes the response on the main thread and reports failures through processError. The
 * inherited loading flag goes true on subscribe and back to false on success, error or disposal
 * alike.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.SelteTorRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.big_save.SelteTorBenefitsResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** The Big Save monthly screen's model: the programme's benefits and its partner company (`seltetor/benefits`). */
class BigSaveHolder(private val repository: SelteTorRepository) : BaseViewModel() {
    private val _benefits = MutableLiveData<SelteTorBenefitsResponse?>()
    val benefits: LiveData<SelteTorBenefitsResponse?> = _benefits

    fun loadBenefits() {
        addToDisposable(
            repository.fetchSelteTorBenefits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ _benefits.value = it }, { processError(it) })
        )
    }
}
