/*
 * Sends a vote for a coordinate pair through ZoneApi and publishes each successful response on
 * voteStatus for the sheet to observe.
 */
package elrodex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorleza.customers.data.models.items_per_zone.VoteForAreaResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.remote.ZoneApi
import app.ui.base.BaseViewModel

class VoteViewModel(
    private val itemsPerZoneRepo: ZoneApi
) : BaseViewModel() {

    private val voteResult = MutableLiveData<VoteForAreaResponse>()
    val voteStatus: LiveData<VoteForAreaResponse> = voteResult

    /**
     * The request runs on the io scheduler and the results are handled on the main thread. The
     * loading flag is true from subscribe until the request finishes or fails. Errors go to
     * processError, and the subscription is registered with addToDisposable.
     */
    fun vote(latitude: Double, longitude: Double) {
        itemsPerZoneRepo.requestNewZone(latitude, longitude)
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { loading.value = true }
            ?.doFinally { loading.value = false }
            ?.subscribe(
                { voteResult.value = it },
                { processError(it) }
            )?.let { addToDisposable(it) }
    }
}
