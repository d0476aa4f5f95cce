package notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import app.remote.UserRemoteRepository
import app.ui.base.BaseViewModel
import app.util.PreferenceStore

/** The local notifications inbox (Room) of the stored country, newest first, for NotificationsF. */
class NotificationsViewModel(userRepo: UserRemoteRepository, preferences: PreferenceStore) : BaseViewModel() {
    val notifications: LiveData<List<LocalNotificationEntity>> =
        LiveDataReactiveStreams.fromPublisher(userRepo.getCountry(preferences.getString("country_iso_key") ?: "eg"))
}
