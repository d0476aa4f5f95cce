package com.dorleza.customers.presentation.features.locations.viewmodels

import androidx.lifecycle.MutableLiveData
import app.remote.CountryRepository
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.countries.LocationModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The countries with their cities and areas, for the older city and area pickers (address CitiesF
 * and AreasF); loaded once when the view model is made.
 */
class LocationsViewModel(private val countryRepo: CountryRepository) : BaseViewModel() {

    val locations = MutableLiveData<List<LocationModel>>()

    init {
        loadLocations()
    }

    private fun loadLocations() {
        val disposable = countryRepo.getLocations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { locations.value = it },
                { error -> processError(error) }
            )
        addToDisposable(disposable)
    }
}
