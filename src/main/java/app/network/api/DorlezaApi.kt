package app.network.api

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API communication setup
 */
interface DorlezaApi {


    /**
     * POST request for raw response body
     */
    @POST
    @JvmSuppressWildcards
    fun postRaw(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body params: Map<String, Any?>
    ): Observable<ResponseBody>

    /**
     * GET request for JSON result
     */
    @GET
    @JvmSuppressWildcards
    fun getJson(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap params: Map<String, Any?>
    ): Observable<JsonObject>


    /**
     * GET request with no json result
     */
    @GET
    @JvmSuppressWildcards
    fun getCompletable(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap params: Map<String, Any?>
    ): Completable

    /**
     * POST request for JSON result
     */
    @POST
    @JvmSuppressWildcards
    fun postJson(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body params: Map<String, Any?>
    ): Observable<JsonObject>

    /**
     * POST request no json result
     */
    @POST
    @JvmSuppressWildcards
    fun postCompletable(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body params: Map<String, Any?>
    ): Completable

    /**
     * DELETE request with no json result
     */
    @DELETE
    @JvmSuppressWildcards
    fun deleteCompletable(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap params: Map<String, Any?>
    ): Completable

    /**
     * Update request for JSON result
     */
    @PUT
    @JvmSuppressWildcards
    fun putJson(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body params: Map<String, Any?>
    ): Observable<JsonObject>

    /**
     * Update request for no JSON result
     */
    @PUT
    @JvmSuppressWildcards
    fun putCompletable(
        @Url api: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body params: Map<String, Any?>
    ): Completable

    /**
     * Upload Images for JSON result
     */
    @Multipart
    @POST
    fun uploadImages(
        @Url api: String,
        @HeaderMap headers: Map<String, String>,
        @PartMap(encoding = "utf-8") data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: List<MultipartBody.Part>
    ): Observable<JsonObject>

    /**
     * Upload Images for no JSON result
     */
    @Multipart
    @POST
    fun uploadImagesCompletable(
        @Url api: String,
        @HeaderMap headers: Map<String, String>,
        @PartMap(encoding = "utf-8") data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: List<MultipartBody.Part>
    ): Completable

    /**
     * Upload parts for JSON result
     */
    @Multipart
    @POST
    fun uploadParts(
        @Url api: String,
        @HeaderMap headers: Map<String, String>,
        @Part parts: List<MultipartBody.Part>
    ): Observable<JsonObject>
}
