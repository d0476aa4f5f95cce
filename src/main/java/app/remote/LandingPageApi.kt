/*
 * Requests one page of landing-page offers: the page number goes into the parameter map under
 * "page", and the client decodes the reply as HomeOfferDataResponse.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.HomeOfferDataResponse
import io.reactivex.rxjava3.core.Observable

class LandingPageApi(
    private val networkManager: ApiClient,
) {
    fun getLandingPage(
        PAGE: Int,
    ): Observable<HomeOfferDataResponse> {
        val params = HashMap<String, Any?>()
        params["page"] = PAGE
        return networkManager.getJson(
            "landing-pages/",
            hashMapOf(),
            params,
            HomeOfferDataResponse::class.java
        )
    }

}
