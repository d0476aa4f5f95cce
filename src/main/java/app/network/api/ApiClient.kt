/*
 * Builds and sends the app's HTTP requests through two Retrofit services: blog reads go straight
 * to BlogApi, and everything else goes to DorlezaApi at a URL made from the stored base_url and
 * uri_perfix settings plus the endpoint. Common headers live in one shared map that is filled at
 * construction. Each request method locks that map, refreshes the zone header, merges the caller's
 * headers and hands Retrofit a copy. Methods that return Observable<T> turn the JsonObject reply
 * into T with a lenient Gson, while Completable and raw variants pass the service result through
 * unchanged.
 */
package app.network.api

import app.ui.extensions2.getLowerCaseValue
import app.util.AppInstallChecker
import app.util.PreferenceStore
import com.dorleza.customers.DorlezaApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import retrofit2.Response
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

class ApiClient(
    private val dorlezaApiService: DorlezaApi,
    private val blogAPIService: BlogApi
) {
    /**
     * Shared by every request method and guarded by synchronized on itself. Within the lock, the
     * zone is rewritten, caller headers are merged in (a caller value wins over a default with the
     * same key), and a snapshot is taken.
     */
    private val default_headers = HashMap<String, String>()
    /**
     * Lenient parsing accepts slightly malformed JSON when mapping a JsonObject reply to the
     * caller's class.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()
    /**
     * Koin's inject is a lazy delegate, so the store is resolved on first access, which is the
     * zone read in init.
     */
    private val settings: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    init {
        default_headers["Accept"] = "application/json"
        default_headers["Content-Type"] = "application/json"
        default_headers["Api"] = "v2"
        // Os-Agent is sent only when AppInstallChecker.isAvailable returns true for the
        // application context.
        if (AppInstallChecker.isAvailable(DorlezaApplication.appContext())) {
            default_headers["Os-Agent"] = "android"
        }
        val zone = settings.getString("zoneId") ?: ""
        // For app type "waffar" the zone header is an empty string. Otherwise it is the stored
        // zoneId, or an empty string when none is stored.
        default_headers["zone"] = if ("app_type".getLowerCaseValue(settings) == "waffar"
        ) "" else zone
        // guest-id is read only here, so a guestId saved after this client is built is not sent.
        // An empty id leaves the header out entirely.
        val guestId = settings.getString("guestId") ?: ""
        if (guestId.isNotEmpty()) {
            default_headers["guest-id"] = guestId
        }
    }

    // Cart requests always send the stored zone; others leave it empty for the "waffar" app type
    private fun updateZone(listCart: Boolean = false, gameballCart: Boolean = false) {
        val zone = settings.getString("zoneId") ?: ""
        val is_waffer = "app_type".getLowerCaseValue(settings) == "waffar"
        default_headers.remove("zone")
        // Example: with app type waffar and zoneId 7, list-cart and gameball points calls send
        // zone 7, and every other call sends an empty zone.
        if (listCart || gameballCart) {
            default_headers["zone"] = zone
        } else {
            default_headers["zone"] = if (is_waffer) "" else zone
        }
    }

    /**
     * Uses none of the default headers or the URL prefix; endPoint goes to Retrofit as-is. It
     * returns the full Response so the caller can read the status code.
     */
    fun fetchBlog(
        endPoint: String,
        headers: HashMap<String, String> = HashMap(),
        params: HashMap<String, out Any?> = HashMap(),
    ): Observable<Response<JsonElement>> {
        return blogAPIService.getWithParams(
            endPoint,
            headers,
            params
        )
    }

    fun getCompletable(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>
    ): Completable {
        // The snapshot goes to Retrofit, so later changes other threads make to the shared map do
        // not alter this request.
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        // Example: base_url "B/", uri_perfix "eg/" and api "orders" give "B/eg/orders". Params are
        // sent as query parameters.
        return dorlezaApiService.getCompletable(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params
        )
    }

    fun <T : Any> getJson(
        url: String,
        headers: HashMap<String, String> = HashMap(),
        params: HashMap<String, out Any?> = HashMap(),
        clazz: Class<T>
    ): Observable<T> {
        val requestHeaders = synchronized(default_headers) {
            // Only URLs containing gameball/cart/points keep the stored zone for the waffar app
            // type.
            updateZone(false, url.contains("gameball/cart/points"))
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.getJson(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + url,
            requestHeaders,
            params
        )
            .map {
                // A JSON-to-class mismatch that Gson throws here is delivered as an onError on the
                // returned Observable.
                return@map gson.fromJson(it, clazz)
            }
    }

    /**
     * Issues a DELETE with params as query parameters and completes without a body.
     */
    fun delete(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>
    ): Completable {
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.deleteCompletable(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params
        )
    }

    /**
     * Params are serialized as the JSON body of a PUT.
     */
    fun putCompletable(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>
    ): Completable {
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.putCompletable(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params
        )
    }

    fun <T : Any> putJson(
        url: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>,
        clazz: Class<T>
    ): Observable<T> {
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.putJson(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + url,
            requestHeaders,
            params
        )
            .map {
                return@map gson.fromJson(it, clazz)
            }
    }

    fun <T : Any> uploadParts(
        api: String,
        headers: HashMap<String, String>,
        parts: List<MultipartBody.Part>,
        clazz: Class<T>
    ): Observable<T> {
        val requestHeaders = synchronized(default_headers) {
            // Dropping Content-Type means the multipart body's own content type is not overridden
            // by application/json in the copied headers.
            default_headers.remove("Content-Type")
            updateZone()
            default_headers.putAll(headers)
            // The default is restored after the copy and while the lock is still held, so no other
            // request ever snapshots the map without it.
            HashMap(default_headers).also { default_headers["Content-Type"] = "application/json" }
        }
        return dorlezaApiService.uploadParts(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            parts
        )
            .map {
                return@map gson.fromJson(it, clazz)
            }
    }

    /**
     * params become named multipart fields and images become file parts; the call completes
     * without parsing a reply.
     */
    fun uploadImagesCompletable(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, RequestBody>,
        images: List<MultipartBody.Part>
    ): Completable {
        val requestHeaders = synchronized(default_headers) {
            default_headers.remove("Content-Type")
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers).also { default_headers["Content-Type"] = "application/json" }
        }
        return dorlezaApiService.uploadImagesCompletable(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params,
            images
        )
    }

    /**
     * Same multipart shape as uploadImagesCompletable, but the JSON reply is mapped to clazz.
     */
    fun <T : Any> uploadImages(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, RequestBody>,
        image: List<MultipartBody.Part>,
        clazz: Class<T>
    ): Observable<T> {
        val requestHeaders = synchronized(default_headers) {
            default_headers.remove("Content-Type")
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers).also { default_headers["Content-Type"] = "application/json" }
        }
        return dorlezaApiService.uploadImages(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params,
            image
        )
            .map {
                return@map gson.fromJson(it, clazz)
            }
    }

    /**
     * Params are serialized as the JSON body of a POST.
     */
    fun postCompletable(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>
    ): Completable {
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.postCompletable(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params
        )
    }

    fun <T : Any> postJson(
        url: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>,
        clazz: Class<T>
    ): Observable<T> {
        val requestHeaders = synchronized(default_headers) {
            // URLs containing list-cart keep the stored zone even for the waffar app type.
            updateZone(url.contains("list-cart"))
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.postJson(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + url,
            requestHeaders,
            params
        )
            .map {
                return@map gson.fromJson(it, clazz)
            }
    }

    /**
     * Returns the unparsed body, leaving the reading and closing of the stream to the subscriber.
     */
    fun postRaw(
        api: String,
        headers: HashMap<String, String>,
        params: HashMap<String, out Any?>
    ): Observable<ResponseBody> {
        val requestHeaders = synchronized(default_headers) {
            updateZone()
            default_headers.putAll(headers)
            HashMap(default_headers)
        }
        return dorlezaApiService.postRaw(
            settings.getStringWithDefault("base_url", "https://shop.example/api/") +
                    settings.getStringWithDefault("uri_perfix", "eg/") + api,
            requestHeaders,
            params
        )
    }
}
