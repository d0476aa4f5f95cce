/*
 * Wraps the health-profile endpoints and holds no state. Two GET calls fetch the blood and disease
 * lookup data and the user's profile. Two POST calls store or update a profile and build identical
 * parameter maps from the same four arguments. Each method returns ApiClient's Observable
 * unchanged.
 */
package app.remote

import com.dorleza.customers.data.models.chronic_diseases.BloodDiseaseResponse
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import com.dorleza.customers.data.models.chronic_diseases.HealthProfileDetailsResponse
import com.dorleza.customers.data.models.chronic_diseases.StoreHealthProfileResponse
import io.reactivex.rxjava3.core.Observable

class HealthProfileApi(private val networkManager: app.network.api.ApiClient) {

    fun getBloodDiseases(): Observable<BloodDiseaseResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson(
            url = "health-profile/bloods-diseases",
            headers = headers,
            params = params,
            clazz = BloodDiseaseResponse::class.java
        )
    }

    fun getHealthProfile(): Observable<HealthProfileDetailsResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        return networkManager.getJson(
            url = "health-profile",
            headers = headers,
            params = params,
            clazz = HealthProfileDetailsResponse::class.java
        )
    }

    /**
     * Height and weight are always sent. Blood type and chronic diseases are sent only when
     * non-null.
     */
    fun storeHealthProfile(
        height: Float,
        weight: Float,
        bloodTypeId: Int?,
        chronicDiseases: List<ChronicDisease>?
    ): Observable<StoreHealthProfileResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["height"] = height
        params["weight"] = weight
        // A null blood type omits the key entirely rather than sending a null value.
        bloodTypeId?.let { params["blood_type_id"] = bloodTypeId }
        chronicDiseases?.let {
            // Only disease ids are sent. An empty, non-null list still adds the key with an empty
            // list, while null leaves it out.
            params["chronic_diseases"] = chronicDiseases.map { disease ->
                disease.id
            }
        }
        return networkManager.postJson(
            url = "health-profile/store",
            headers = headers,
            params = params,
            clazz = StoreHealthProfileResponse::class.java
        )
    }

    /**
     * Builds exactly the same parameters as storeHealthProfile and differs only in the
     * "health-profile/update" path, so changes to one parameter set must be mirrored in the other.
     */
    fun updateHealthProfile(
        height: Float,
        weight: Float,
        bloodTypeId: Int?,
        chronicDiseases: List<ChronicDisease>?
    ): Observable<StoreHealthProfileResponse> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["height"] = height
        params["weight"] = weight
        bloodTypeId?.let { params["blood_type_id"] = bloodTypeId }
        chronicDiseases?.let {
            params["chronic_diseases"] = chronicDiseases.map { disease ->
                disease.id
            }
        }
        return networkManager.postJson(
            url = "health-profile/update",
            headers = headers,
            params = params,
            clazz = StoreHealthProfileResponse::class.java
        )
    }
}
