/*
 * Sends search queries as JSON POSTs to a separate search host's index endpoint and maps each
 * reply to a caller-given class. The default headers are set once in init: Accept, Content-Type,
 * Api, and Os-Agent when the install check passes. There is no zone or guest header and no lock,
 * because each call only reads the shared map and copies it.
 */
package app.network.api

import app.util.AppInstallChecker
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import org.koin.java.KoinJavaComponent

class SearchApiClient(
    private val dorlezaApiService: DorlezaApi
) {
    private val default_headers = HashMap<String, String>()
    private val gson: Gson = GsonBuilder().setLenient().create()
    private val settings: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    init {
        default_headers["Accept"] = "application/json"
        default_headers["Content-Type"] = "application/json"
        default_headers["Api"] = "v2"
        if (AppInstallChecker.isAvailable(DorlezaApplication.appContext())) {
            default_headers["Os-Agent"] = "android"
        }
    }

    fun <T : Any> searchIndex(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, Any>,
        parseClass: Class<T>
    ): Observable<T> {
        // Caller headers are added to a per-call copy of the shared map and sent with this search only.
        val requestHeaders = HashMap(default_headers)
        requestHeaders.putAll(headers)
        // The URL is the stored search_host (or a built-in default) plus "/indexes/" plus api. For
        // example, host H and api "products/search" give H/indexes/products/search.
        return dorlezaApiService.postJson(
            (settings.getString("search_host") ?: "https://meilisearch.shop.example") + "/indexes/" + api,
            requestHeaders,
            params
        )
            .map {
                gson.fromJson(it, parseClass)
            }
    }
}
