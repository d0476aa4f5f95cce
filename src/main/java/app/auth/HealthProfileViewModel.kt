/*
 * Loads the blood disease list as soon as the view model is created and lets the screen save a
 * health profile. Each request runs on the io scheduler and delivers its result on the Android
 * main thread. Results reach the screen through two MutableLiveData fields, and every subscription
 * is handed to the base class through addToDisposable.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.remote.HealthProfileApi
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.chronic_diseases.BloodDiseasesData
import com.dorleza.customers.data.models.chronic_diseases.BloodDiseaseResponse
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import com.dorleza.customers.data.models.chronic_diseases.StoreHealthProfileResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HealthProfileViewModel(private val healthProfileRepo: HealthProfileApi) :
    BaseViewModel() {

    /**
     * Keeps its initial null until a fetch succeeds, and a failed fetch leaves it untouched.
     */
    val bloodDiseaseData = MutableLiveData<BloodDiseasesData?>()
    val storeHealthProfileData =
        MutableLiveData<StoreHealthProfileResponse?>()

    init {
        // The request starts before any observer attaches, which works because LiveData hands its
        // latest value to observers that attach later.
        fetchBloodDisease()
    }

    private fun fetchBloodDisease() {
        val disposable = healthProfileRepo.getBloodDiseases()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchBloodDiseaseResult, this::dispatchBloodDiseaseError)
        addToDisposable(disposable)
    }

    private fun dispatchBloodDiseaseResult(response: BloodDiseaseResponse) {
        // The list may be null, so observers of bloodDiseaseData must handle a null value as
        // well as an empty list.
        bloodDiseaseData.value = response.data

    }

    private fun dispatchBloodDiseaseError(e: Throwable) {
        processError(e)
    }


    /**
     * Age and the disease list may be null and are passed to the repository as given.
     */
    fun fetchStoreHealthProfile(height: Float, weight: Float, age: Int?, bloodDiseasesId: List<ChronicDisease>?) {
        val disposable = healthProfileRepo.storeHealthProfile(height,weight,age,bloodDiseasesId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::dispatchStoreProfileResult, this::dispatchStoreProfileError)
        addToDisposable(disposable)
    }

    private fun dispatchStoreProfileResult(response: StoreHealthProfileResponse) {
        storeHealthProfileData.value = response

    }
    private fun dispatchStoreProfileError(e: Throwable) {
        // Setting null here lets observers tell a failed save apart from a received response.
        storeHealthProfileData.value = null
        processError(e)
    }
}
