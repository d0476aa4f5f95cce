/*
 * Fetches the prime-service cities, and the areas of one city, through ApiClient.getJson. Both
 * calls decode the same response type and keep only the list each one needs: cities or areas.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.PrimeCityAreaModel
import com.dorleza.customers.data.models.PrimeCityAreaModelResponse
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class PrimeLocationRepository(private val networkManager: ApiClient) {

    fun getAreasByCity(cityId: String): Observable<List<PrimeCityAreaModel>> {
        val params = hashMapOf<String, Any>()
        // The city id travels as a city_id entry in the third argument map; the second map is left
        // empty here.
        params["city_id"] = cityId
        return networkManager
            .getJson(
                "prime-services/areas",
                HashMap(),
                params,
                PrimeCityAreaModelResponse::class.java
            )
            .map { it.areas }
    }

    fun getCities(): Observable<List<PrimeCityAreaModel>> {
        return networkManager.getJson(
            "prime-services/cities",
            HashMap(),
            hashMapOf(),
            PrimeCityAreaModelResponse::class.java
        ).map { it.cities }
    }
}
