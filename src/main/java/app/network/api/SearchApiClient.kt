package app.network.api

import app.util.AppInstallChecker
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.google.gson.e_2
import com.google.gson.f_2
import xu.m_2

class SearchApiClient(
    private val dorlezaApiService: DorlezaApi
) {
    private val default_headers = HashMap<String, String>()
    private val gson: e_2 = f_2().f().b()
    private val settings: PreferenceStore by l20.a_2.e(PreferenceStore::class.java, null, null, 6, null)

    init {
        default_headers["Accept"] = "application/json"
        default_headers["Content-Type"] = "application/json"
        default_headers["Api"] = "v2"
        if (AppInstallChecker.isAvailable(DorlezaApplication.appContext())) {
            default_headers["Os-Agent"] = "android"
        }
    }

    fun searchIndex(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, Any>,
        parseClass: Class<*>
    ): m_2<*> {
        // Caller headers stay in the shared map, so they are also sent with later searches.
        default_headers.putAll(headers)
        // Host falls back to the fixed one when "search_host" is unset; api "products" gives
        // <host>/indexes/products.
        return dorlezaApiService.postJson(
            (settings.string("search_host") ?: "https://meilisearch.shop.example") + "/indexes/" + api,
            default_headers,
            params
        )
            .V {
                return@V gson.g(it, parseClass)
            }
    }
}
