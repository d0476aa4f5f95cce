/*
 * Keeps the chosen country's data for the UI. It reads a country list cached as JSON in
 * preferences, and on a country change it empties the local cart while it fetches that country's
 * details. Both requests run on the io scheduler, deliver on the main thread and are registered
 * with addToDisposable. They start together, and neither waits for the other.
 */
package country

import app.remote.CartRepository
import app.remote.CountryRepository
import app.util.PreferenceStore
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.CountryModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pill.schedule.state.ReminderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.MutableLiveData

class CountryViewModel(
    private val configRepo: CountryRepository,
    private val ordersRepo: CartRepository
) : BaseViewModel() {

    private val gson = Gson()
    private val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    /**
     * Resolved on first access to database, so ReminderHelper.roomDb is not read while the view
     * model is being built.
     */
    private val databaseLazy = lazy { ReminderHelper.roomDb }

    private val database: RoomDB
        get() = databaseLazy.value

    val countryLiveData = MutableLiveData<CountryModel>()

    /**
     * Returns null when countries_key holds no text, whether missing or empty, because orEmpty
     * turns null into empty. Otherwise Gson parses the text, and malformed JSON makes fromJson
     * throw rather than return null.
     */
    fun getCachedCountries(): List<CountryListModel>? {
        val jsonString = preferences.getStringWithDefault("countries_key", "").orEmpty()
        return if (jsonString.isNotEmpty()) {
            // getParameterized builds the generic List<CountryListModel> type, so Gson creates
            // CountryListModel elements instead of plain maps.
            val type = TypeToken.getParameterized(List::class.java, CountryListModel::class.java).type
            gson.fromJson<Any>(jsonString, type) as List<CountryListModel>
        } else null
    }

    /**
     * The cart clear and the details request are subscribed back to back, so countryLiveData can
     * update before or after the cart is emptied.
     */
    fun refreshCountry(countryCode: String) {
        addToDisposable(
            database.cartDao()
                .clearCartItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onCartCleared()
                }, {
                    timber.log.Timber.e(it)
                }))

        addToDisposable(configRepo.getCountryDetails(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                countryLiveData.value = data
            }, { error -> processError(error) }))

    }

    private fun onCartCleared() {
        // Subscribers of loadingSubject get true only after the cart rows have been deleted.
        ordersRepo.loadingSubject.onNext(true)
        timber.log.Timber.tag(CountryViewModel::class.java.simpleName).d("clearCartItems => Done.")
    }
}
