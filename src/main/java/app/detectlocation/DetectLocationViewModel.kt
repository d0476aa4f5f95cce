/*
 * Fetches the user's addresses from UserRemoteRepository on the io scheduler and publishes them
 * once, on the main thread, as UserSelectedLocation values for the sheet.
 */
package app.detectlocation

import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.UserSelectedLocation
import com.hadilq.liveevent.LiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.remote.UserRemoteRepository

class DetectLocationViewModel(private val userRepository: UserRemoteRepository) : BaseViewModel() {

    /**
     * Written by the sheet's observer, not by this class.
     */
    var locations: List<UserSelectedLocation?> = listOf()
    val locationsLiveData: LiveEvent<List<UserSelectedLocation?>> = LiveEvent()

    fun fetchNearbyLocations() {
        // A null repository result returns early, with no emission and no loading change.
        // Otherwise loading stays true from subscribe until success or error, and an error goes to
        // processError without emitting any list.
        val disposable = userRepository.fetchAddresses()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { loading.value = true }
            ?.doFinally { loading.value = false }
            ?.subscribe({ list -> locationsLiveData.value = list.map { UserSelectedLocation(it.id, it.cityId, it.areaId, it.cityName, it.areaName, it.latitude, it.longitude, it, isOnlinePaymentAllowed = it.is_online_fennovo_allowed) } }, { processError(it) })
            ?: return
        addToDisposable(disposable)
    }
}
