/*
 * Loads the country list as soon as the view model is built, and loads one country's details when
 * loadCountry is called. Each request runs the repository call on the IO scheduler and delivers on
 * the main thread into its LiveData. Failures go to processError, and each subscription is handed
 * to addToDisposable.
 */
package country2

import androidx.lifecycle.MutableLiveData
import app.remote.CountryRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.CountryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CountryViewModel(private val configRepo: CountryRepository) : BaseViewModel() {

    val listData = MutableLiveData<List<CountryListModel>>()
    val countryData = MutableLiveData<CountryModel?>()

    /**
     * The list request starts during construction, before any observer attaches; LiveData keeps
     * the last value, so a later observer still gets it.
     */
    init {
        loadList()
    }

    private fun loadList() {

        val disposable = configRepo.getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listData.value = it

            }, {

                processError(it)
            })
        addToDisposable(disposable)
    }
    fun loadCountry(countryCode: String){
        val disposable = configRepo.getCountryDetails(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // countryData is nullable, so observers must handle a null value.
                countryData.value = it

            }, {

                processError(it)
            })
        addToDisposable(disposable)
    }


}
