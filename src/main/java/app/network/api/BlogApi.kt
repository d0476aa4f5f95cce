package app.network.api

import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API communication setup
 */
interface BlogApi {


    /**
     * GET request with query parameters
     */
    @GET
    @JvmSuppressWildcards
    fun getWithParams(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap params: Map<String, Any?>
    ): Observable<Response<JsonElement>>
}
