/*
 * Reports a click on a promotion by posting its id and type, returning a Completable that signals
 * only success or failure.
 */
package app.remote

import app.network.api.ApiClient
import io.reactivex.rxjava3.core.Completable

class PromotionApi(
    private val networkManager: ApiClient,
) {
    fun incrementClicks(id: Int, type: String): Completable {
        return networkManager.postCompletable(
            "increment-clicks-promotions",
            hashMapOf(),
            hashMapOf(
                "id" to id,
                "type" to type,
            )
        )
    }

}
