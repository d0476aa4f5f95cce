package app.remote

import app.network.api.ApiClient
import xu.b_2

class PromotionApi(
    private val networkManager: ApiClient,
) {
    /**
     * No response body is expected; id and type are sent as given, unchecked.
     */
    fun incrementClicks(id: Int, type: String): b_2 {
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
