package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.PrimeCityAreaModelResponse
import xu.m_2
import java.util.HashMap

/**
 * Cities and areas both come back as PrimeCityAreaModelResponse, and only one list is taken from
 * each.
 */
class PrimeLocationRepository(private val networkManager: ApiClient) {

    fun getAreasByCity(cityId: String): m_2<List<*>> {
        val params = hashMapOf<String, Any>()
        // The city id is sent as the string it was given.
        params["city_id"] = cityId
        return networkManager
            .getJson(
                "prime-services/areas",
                HashMap(),
                params,
                PrimeCityAreaModelResponse::class.java
            )
            .V<List<*>> { it.areas }
    }

    fun getCities(): m_2<List<*>> {
        return networkManager.getJson(
            "prime-services/cities",
            HashMap(),
            hashMapOf(),
            PrimeCityAreaModelResponse::class.java
        ).V<List<*>> { it.cities }
    }
}
