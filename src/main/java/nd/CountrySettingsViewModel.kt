/*
 * Holds the data for a country settings screen: the country list, the app settings and a selteTor
 * flag for the saved country, each exposed as LiveData. Every load runs on an io thread, delivers
 * its result on the main thread and registers its subscription with addToDisposable. The selteTor
 * flag is fetched once, at construction. The other loads run only when the screen calls them.
 */
package nd

import app.remote.CountryRepository
import app.remote.UserRemoteRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.settings.SettingsModel
import app.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.PreferenceStore
import app.session.RemoteFeaturesViewModel
import app.session.UserSessionManager
import timber.log.Timber

class CountrySettingsViewModel(val preferencesUtil: PreferenceStore,
                               private val userRepo: UserRemoteRepository,
                               private val configRepo: CountryRepository,
                               val firebaseRemoteControl: RemoteFeaturesViewModel,
                               val userManager: UserSessionManager) :
        BaseViewModel() {
    val settingsLiveData = MutableLiveData<SettingsModel?>()
    val countriesLiveData = MutableLiveData<List<CountryListModel>>()
    /**
     * Kept private and mutable so that only this class writes it, while observers get the
     * read-only selteTorLiveData.
     */
    private val selteTorState = MutableLiveData<Boolean?>()
    val selteTorLiveData: LiveData<Boolean?>
        get() = selteTorState

    init {
        loadSelteTorState()
    }

    private fun loadSelteTorState() {
        // Uses the code saved under country_iso_key, or "eg" when none is saved. A null
        // countryModel leaves the flag at its previous value, which is null before any load
        // succeeds.
        configRepo.getCountryDetails(preferencesUtil.getString("country_iso_key") ?: "eg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { countryModel ->
                    if (countryModel != null) selteTorState.setValue(countryModel.isSelteTorEnabled)
                },
                { throwable -> processError(throwable) }
        )
                .apply { addToDisposable(this) }
    }

    fun loadCountries() {
        configRepo.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { list -> countriesLiveData.setValue(list) },
                { throwable -> processError(throwable) }
        )
                .apply { addToDisposable(this) }
    }

    fun updateCountry(countryCode: String) {
        configRepo.getCountryDetails(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { System.out.print("TEST") }
        ) { throwable -> processError(throwable) }
                .apply { addToDisposable(this) }
    }

    fun loadSettings() {
        // Unlike the other loads, an error here posts null instead of going to processError, so
        // observers must read null as a failed load.
        configRepo.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { settingsLiveData.postValue(it) }
        ) { settingsLiveData.postValue(null) }
                .apply { addToDisposable(this) }
    }

    fun requestUserAction(id: Int, type: String) {
        // Failures are only logged at debug level, and a successful result is ignored.
        userRepo
                .notifyOpened(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {},
                { Timber.d(it.message) }
        )
                .apply { addToDisposable(this) }
    }
}
