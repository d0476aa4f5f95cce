/*
 * Wraps the delivery-zone endpoints: finding the zone for a coordinate and address, making an
 * address the main one, and asking for a new zone at a coordinate. Each method passes its
 * arguments as named parameters to ApiClient and returns the decoded response.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.items_per_zone.DetectZoneResponse
import com.dorleza.customers.data.models.items_per_zone.SetAddressAsMainResponse
import com.dorleza.customers.data.models.items_per_zone.VoteForAreaResponse
import io.reactivex.rxjava3.core.Observable

class ZoneApi(
    private val networkManager: ApiClient,
) {
    fun detectZone(
        latitude: Double,
        longitude: Double,
        addressId: Int,
    ): Observable<DetectZoneResponse> {
        // Latitude and longitude go as Double values and the address id as an Int, all in one
        // parameter map.
        return networkManager.getJson(
            "get/zone/id",
            hashMapOf(),
            hashMapOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "address_id" to addressId,
            ), DetectZoneResponse::class.java
        )
    }

    fun setAddressAsMain(addressId: Int): Observable<SetAddressAsMainResponse> {
        return networkManager.postJson(
            "set/address/main",
            hashMapOf(),
            hashMapOf(
                "address_id" to addressId,
            ), SetAddressAsMainResponse::class.java
        )
    }

    /**
     * Unlike detectZone, no address id is sent, only the point for which a new zone is requested.
     */
    fun requestNewZone(latitude: Double, longitude: Double): Observable<VoteForAreaResponse> {
        return networkManager.postJson(
            "request/new/zone",
            hashMapOf(),
            hashMapOf(
                "latitude" to latitude,
                "longitude" to longitude,
            ), VoteForAreaResponse::class.java
        )
    }

    companion object
}
