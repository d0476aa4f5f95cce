/*
 * Fetches cities, and the areas of a given city, from the repository on an IO thread, flags each
 * entry whose id matches the id saved in preferences, and publishes the list through LiveData on
 * the main thread. Errors from either request go to processError, and each subscription is handed
 * to addToDisposable.
 */
package app.pelrevo.location

import androidx.lifecycle.MutableLiveData
import app.remote.PrimeLocationRepository
import app.ui.base.BaseViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.PrimeCityAreaModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrimeLocationViewModel(
    private val pelreVoOrderRepo: PrimeLocationRepository,
    private val preferencesUtil: PreferenceStore
) : BaseViewModel() {
    val cities = MutableLiveData<List<PrimeCityAreaModel>>()
    val areas = MutableLiveData<List<PrimeCityAreaModel>>()


    /**
     * Because observeOn comes before map, the matching loop runs on the main thread. The stored
     * area id is reread for each item, and items are flagged in place, so isSelected is only ever
     * set to true here and never cleared.
     */
    fun loadAreas(cityId: String) {
        val disposable = pelreVoOrderRepo.getAreasByCity(cityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                // Mark every area whose id matches the stored area id
                for (item in list.withIndex()) {
                    // A null item makes this expression the text "null", so that text is what gets
                    // compared with the stored id.
                    if (item.value?.id.toString()
                        == preferencesUtil.getString("prime_area_id")
                    ) {
                        list[item.index]?.isSelected = true
                    }
                }
                return@map list
            }.subscribe(
                { areas.value = it },
                { error -> processError(error) }
            )

        addToDisposable(disposable)
    }


    /**
     * Uses the same pipeline as loadAreas, but matches against the stored city id and publishes to
     * cities.
     */
    fun loadCities() {
        val disposable = pelreVoOrderRepo.getCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                // Mark every city whose id matches the stored city id
                for (item in list.withIndex()) {
                    if (item.value?.id.toString()
                        == preferencesUtil.getString("prime_city_id")
                    ) {
                        list[item.index]?.isSelected = true
                    }
                }
                return@map list
            }.subscribe(
                { cities.value = it },
                { error -> processError(error) }
            )

        addToDisposable(disposable)
    }


}
