package norrelor

import androidx.lifecycle.m0_2
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.norrelor.NorreLorResponse
import app.remote.UserRemoteRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NorreLorViewModel(private val userRepo: UserRemoteRepository) : BaseViewModel() {

    val norreLor = m0_2<NorreLorResponse?>()

    /**
     * Get free credit amounts for both user scenarios.
     */
    fun loadNorreLor() {
        // zipWith passes this source's value first, so fetchNorreLorCode supplies the
        // NorreLorResponse and fetchFreeCredits the GainCodeResponse. If either fails,
        // processError runs and norreLor is left unchanged.
        val d = userRepo.fetchNorreLorCode()
                .zipWith(userRepo.fetchFreeCredits(), NorreLorCombiner())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(norreLor::setValue, ::processError)
        addToDisposable(d)
    }
}
