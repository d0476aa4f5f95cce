/*
 * Fetches the list of notification entities from the user repository once, on the IO scheduler,
 * and exposes it on the main thread as read-only LiveData; a failure goes to processError instead.
 */
package notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** The notifications inbox: the pushes stored in Room for the selected country, newest first. */
class NotificationsViewModel(userRepo: UserRemoteRepository, preferences: PreferenceStore) : BaseViewModel() {
    private val _notifications = MutableLiveData<List<LocalNotificationEntity>>()
    val notifications: LiveData<List<LocalNotificationEntity>> = _notifications

    /**
     * Runs once per instance, so observers need to call nothing; with no saved country_iso_key
     * value, "eg" is sent.
     */
    init {
        addToDisposable(
            userRepo.getCountry(preferences.getString("country_iso_key") ?: "eg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _notifications.value = it }, { processError(it) })
        )
    }
}
