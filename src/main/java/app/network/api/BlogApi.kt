package app.network.api

import com.google.gson.h_2
import io.reactivex.rxjava3.core.Observable
import retrofit2.k0_2
import u20.f_2
import u20.j_2
import u20.u_2
import u20.y_2
/**
 * API communication setup
 */
interface BlogApi {


    /**
     * GET request with query parameters
     */
    @f_2
    fun getWithParams(
        @y_2 api: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 params: HashMap<String, Any>
    ): Observable<k0_2<h_2>>
}
