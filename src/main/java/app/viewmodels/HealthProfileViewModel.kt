/*
 * Loads the blood-disease catalogue and the user's saved health profile together, marks the user's
 * choices inside the catalogue and publishes both to LiveData. It also sends profile updates and
 * publishes the server reply. zipWith joins the two loads, so nothing is published until both
 * succeed, and a failure of either goes to processError. The catalogue is posted from inside the
 * zip function. The profile data is set afterwards on the main thread.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.remote.HealthProfileApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.chronic_diseases.BloodDiseasesData
import com.dorleza.customers.data.models.chronic_diseases.BloodDiseaseResponse
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import com.dorleza.customers.data.models.chronic_diseases.HealthProfileDetails
import com.dorleza.customers.data.models.chronic_diseases.HealthProfileDetailsResponse
import com.dorleza.customers.data.models.chronic_diseases.StoreHealthProfileResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class HealthProfileViewModel(private val healthProfileRepo: HealthProfileApi) : BaseViewModel() {

    val bloodDiseasesLiveData = MutableLiveData<BloodDiseasesData>()
    val healthProfileLiveData = MutableLiveData<HealthProfileDetails>()
    val storeHealthProfileLiveData = MutableLiveData<StoreHealthProfileResponse?>()

    /**
     * Runs once per instance, so the load starts as soon as the ViewModel is built.
     */
    init {
        loadHealthProfile()
    }

    private fun loadHealthProfile() {
        addToDisposable(
            healthProfileRepo.getBloodDiseases().zipWith(
                healthProfileRepo.getHealthProfile(),
                BiFunction { bloodDiseaseResponse: BloodDiseaseResponse, healthProfileResponse: HealthProfileDetailsResponse ->

                    // selected blood Diseases into models
                    for (id in healthProfileResponse.data.chronic_diseases) {
                        // Each saved id is converted with toInt() before it is compared with
                        // catalogue ids. Saved ids 3 and 7 mark catalogue entries 3 and 7; a saved
                        // id missing from the catalogue marks nothing.
                        val diseaseId = id.toInt()
                        for (disease in bloodDiseaseResponse.data.chronic_diseases) {
                            if (disease.id == diseaseId) {
                                disease.isSelected = true
                                // Stops at the first matching entry; a later entry with the same
                                // id stays unselected.
                                break
                            }
                        }
                    }

                    // selected blood type into model
                    for (bloodType in bloodDiseaseResponse.data.blood_types) {
                        // No break, so every blood type whose id matches is marked; none is marked
                        // when the profile's id matches no entry.
                        if (bloodType.id == healthProfileResponse.data.blood_type_id) {
                            bloodType.isSelected = true
                        }
                    }

                    // The zip function runs upstream of observeOn, off the main thread, so
                    // postValue is used instead of setValue.
                    bloodDiseasesLiveData.postValue(bloodDiseaseResponse.data)

                    // return zipped value
                    healthProfileResponse
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: HealthProfileDetailsResponse -> healthProfileLiveData.setValue(response.data) },
                    { processError(it!!) })
        )
    }

    /**
     * The repository call takes height before weight, the reverse of this method's parameter
     * order.
     */
    fun storeHealthProfile(weight: Float, height: Float, bloodType: Int?, chronic_diseases: List<ChronicDisease>?) {
        addToDisposable(healthProfileRepo.updateHealthProfile(height, weight, bloodType, chronic_diseases)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn has moved the result to the main thread, so assigning value
                    // directly is allowed here.
                    storeHealthProfileLiveData.value = it
                }, {
                    // Publishing null tells observers the update failed before processError
                    // handles the throwable.
                    storeHealthProfileLiveData.value = null
                    processError(it!!)
                }))
    }
}
