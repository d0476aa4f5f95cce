/*
 * Wraps two profile status endpoints and one local Room lookup that makes no network call; both
 * endpoints are fetched through ApiClient.getJson with relative paths and no headers or
 * parameters.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.models.account_profile.ActiveOrdersStatusResponse
import com.dorleza.customers.data.models.account_profile.HealthProfileStatusResponse
import io.reactivex.rxjava3.core.Observable

class ProfileRepository(
    private val networkManager: ApiClient,
    private val roomDb: RoomDB
) {

    /**
     * Emits the parsed health profile status, with the JSON body mapped onto the class passed as
     * clazz.
     */
    fun fetchHealthProfileStatus(): Observable<HealthProfileStatusResponse> {
        return networkManager.getJson(
            url = "profile/health/profile/status",
            headers = hashMapOf(),
            params = hashMapOf(),
            clazz = HealthProfileStatusResponse::class.java
        )
    }

    /**
     * Reads the notifications stored for the country from the local Room database. It makes no
     * network call.
     */
    fun findCountryByIso(countryIso: String) =
        roomDb.localNotificationDao().getNotifications(countryIso)

    /**
     * Same request shape as the health status call, but for the active orders endpoint.
     */
    fun fetchActiveOrdersStatus(): Observable<ActiveOrdersStatusResponse> {
        return networkManager.getJson(
            url = "profile/active/orders",
            headers = hashMapOf(),
            params = hashMapOf(),
            clazz = ActiveOrdersStatusResponse::class.java
        )
    }
}
