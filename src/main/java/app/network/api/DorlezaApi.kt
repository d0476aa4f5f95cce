package app.network.api

import com.google.gson.h_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import zw.c0_2
import zw.e0_2
import u20.a_2
import u20.f_2
import u20.j_2
import u20.l_2
import u20.n_2
import u20.o_2
import u20.q_2
import u20.r_2
import u20.u_2
import u20.y_2

/**
 * API communication setup
 */
interface DorlezaApi {


    /**
     * POST request for raw response body
     */
    @o_2
    @JvmSuppressWildcards
    fun postRaw(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 params: HashMap<String, Any>
    ): Observable<e0_2>

    /**
     * GET request for JSON result
     */
    @f_2
    @JvmSuppressWildcards
    fun getJson(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 params: HashMap<String, Any>
    ): Observable<h_2>


    /**
     * GET request with no json result
     */
    @f_2
    @JvmSuppressWildcards
    fun getCompletable(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 params: HashMap<String, Any>
    ): Completable

    /**
     * POST request for JSON result
     */
    @o_2
    @JvmSuppressWildcards
    fun postJson(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 params: HashMap<String, Any>
    ): Observable<h_2>

    /**
     * POST request no json result
     */
    @o_2
    @JvmSuppressWildcards
    fun postCompletable(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 params: HashMap<String, Any>
    ): Completable

    /**
     * Update request for JSON result
     */
    @n_2
    @JvmSuppressWildcards
    fun putJson(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 params: HashMap<String, Any>
    ): Observable<h_2>

    /**
     * Update request for no JSON result
     */
    @n_2
    @JvmSuppressWildcards
    fun putCompletable(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 params: HashMap<String, Any>
    ): Completable

    /**
     * Upload Images for JSON result
     */
    @l_2
    @o_2
    fun uploadImages(
        @y_2 api: String,
        @j_2 headers: Map<String, String>,
        @r_2(encoding = "utf-8") data: Map<String, @JvmSuppressWildcards c0_2>,
        @q_2 image: List<zw.y_2.c_2>
    ): Observable<h_2>

    /**
     * Upload Images for no JSON result
     */
    @l_2
    @o_2
    fun uploadImagesCompletable(
        @y_2 api: String,
        @j_2 headers: Map<String, String>,
        @r_2(encoding = "utf-8") data: Map<String, @JvmSuppressWildcards c0_2>,
        @q_2 image: List<zw.y_2.c_2>
    ): Completable

    /**
     * Upload parts for JSON result
     */
    @l_2
    @o_2
    fun uploadParts(
        @y_2 api: String,
        @j_2 headers: Map<String, String>,
        @q_2 parts: List<zw.y_2.c_2>
    ): Observable<h_2>
}
