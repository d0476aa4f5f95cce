/*
 * Fetches paged wallet data and handles recharge requests. The paging cursor lives in page and
 * hasNextPage, which getWallets sends and then advances from the response meta. Recharging does
 * not touch that cursor.
 */
package app.remote

import app.network.api.ApiClient
import com.dorleza.customers.data.models.WalletDataModel
import com.dorleza.customers.data.models.WalletDataResponse
import com.dorleza.customers.data.models.WalletMapper
import io.reactivex.rxjava3.core.Observable

class WalletRepository(private val networkManager: ApiClient) {

    /**
     * Set only from response meta; stays false until a page with meta arrives.
     */
    var hasNextPage = false
    /**
     * The next page to request. It starts at 1 and only getWallets advances it.
     */
    var page=1

    fun getWallets(): Observable<WalletDataModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["page"] = page
        return networkManager.getJson(
            "wallets",
            headers,
            params,
            WalletDataResponse::class.java
        ).map {
                // With current_page 2 and last_page 3, hasNextPage becomes true and page becomes
                // 3. If meta is null, both keep their old values, so the same page is requested
                // again.
                it.meta?.let {
                    hasNextPage = (it.current_page < it.last_page)
                    page = it.current_page + 1
                }
                WalletMapper.toWalletModel(it)
            }
    }

    /**
     * Sends the coupon number and maps the response like getWallets, but leaves the paging state
     * unchanged.
     */
    fun rechargeWithVodafonePoints(
        value: String,
    ): Observable<WalletDataModel> {
        val headers = HashMap<String, String>()
        val params = HashMap<String, Any>()
        params["coupon_number"] = value

        return networkManager.postJson(
            "wallet/recharge/vodafone-points",
            headers,
            params,
            WalletDataResponse::class.java).map {
                WalletMapper.toWalletModel(it)
            }
    }


}
