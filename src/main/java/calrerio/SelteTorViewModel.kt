/*
 * Fetches SelteTor info on each fetchSelteTor call and exposes the latest result as read-only
 * LiveData. The request runs on the io scheduler, and errors go to processError.
 */
package calrerio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.SelteTorRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.big_save.SelteTorInfoResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SelteTorViewModel(
    private val selteTorRepo: SelteTorRepository
) : BaseViewModel() {

    /**
     * This is written only by fetchSelteTor and exposed read-only through getResponse.
     */
    private val response = MutableLiveData<SelteTorInfoResponse>()

    fun fetchSelteTor() {

        addToDisposable(
            selteTorRepo
                .fetchSelteTorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null item is skipped, so observers keep the previous response; value is
                    // safe to set directly because this runs on the main thread.
                    it?.let { response.value = it }
                }) {
                    processError(it)
                }
        )
    }

    fun getResponse(): LiveData<SelteTorInfoResponse> {
        return response
    }

}
