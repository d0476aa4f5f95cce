/*
 * Wraps the subscription ("prime") endpoints: listing plans, prime services and their
 * sub-services, creating an offline service request with an optional image, subscribing to a plan
 * and checking a promo code. Read calls decode through ApiClient and then pass the response
 * through PrimeMapper, so callers receive app models rather than network responses. subscribe is
 * the one chained call: it posts the subscription, then reloads the profile and stores the
 * resulting user through UserSessionManager. createOfflineService builds a multipart form by hand
 * and reports only completion or failure.
 */
package app.remote

import app.network.api.ApiClient
import app.mapper.PrimeMapper
import app.mapper.UserMapper
import app.session.UserSessionManager
import com.dorleza.customers.data.models.PackageModel
import com.dorleza.customers.data.models.PackagesDataResponse
import com.dorleza.customers.data.models.PrimeServiceModel
import com.dorleza.customers.data.models.PrimeSubServiceModel
import com.dorleza.customers.data.models.PrimeServicesDataResponse
import com.dorleza.customers.data.models.PrimeSubServicesDataResponse
import com.dorleza.customers.data.models.StripePromoCodeModel
import com.dorleza.customers.data.models.StripePromoCodeResponse
import com.dorleza.customers.data.models.UserDataResponse
import com.dorleza.customers.data.models.UserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PrimeApi(
    private val networkManager: ApiClient,
    private val userManager: UserSessionManager,
    private val userMapper: UserMapper,
    private val primeMapper: PrimeMapper

) {

    fun getPlans(): Observable<List<PackageModel>> {
        return networkManager
            .getJson("plans", hashMapOf(), hashMapOf(), PackagesDataResponse::class.java)
            .map { primeMapper.toPackageModels(it.data) }
    }
    fun getPrimeServices(): Observable<List<PrimeServiceModel>> {
        return networkManager
            .getJson("prime-services/list", hashMapOf(), hashMapOf(), PrimeServicesDataResponse::class.java)
            .map { primeMapper.toPrimeServiceModels(it.data) }
    }
    /**
     * Posts prime_service_id and maps the returned data list into sub-service models.
     */
    fun getSubPrimeServices(primeServiceId: Int, subServiceId: Int): Observable<List<PrimeSubServiceModel>> {
        val params = hashMapOf<String, Any>("prime_service_id" to primeServiceId)
        return networkManager
            .postJson("get/sub-prime-services/", hashMapOf(), params, PrimeSubServicesDataResponse::class.java)
            .map { primeMapper.toPrimeSubServiceModels(it.data) }
    }


    fun createOfflineService(
        serviceId: String,
        subServiceId: String,
        userId: String,
        areaId: String,
        serviceDate: String,
        serviceText: String,
        imagePath: String?,
        notes: String?,
    ): Completable {
        // Every text field is sent as a text/plain part with no file name; only the image part
        // carries a file name, with multipart/form-data as its content type.
        val textMediaType = "text/plain".toMediaType()
        val mediaType = "multipart/form-data".toMediaType()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("service", null, serviceText.toRequestBody(textMediaType))
        builder.addFormDataPart("area_id", null, areaId.toRequestBody(textMediaType))
        builder.addFormDataPart("service_date", null, serviceDate.toRequestBody(textMediaType))
        builder.addFormDataPart("sub_prime_id", null, subServiceId.toRequestBody(textMediaType))
        builder.addFormDataPart("prime_service_id", null, serviceId.toRequestBody(textMediaType))
        builder.addFormDataPart("user_id", null, userId.toRequestBody(textMediaType))
        // The image and notes parts are added only when non-null, so an empty notes string is
        // still sent. OkHttp reads the file when the body is written, so the file must still exist
        // at upload time.
        if (imagePath != null) {
            val file = File(imagePath)
            builder.addFormDataPart(
                "image", file.name, file.asRequestBody(mediaType)
            )
        }
        if (notes != null)
            builder.addFormDataPart("notes", null, notes.toRequestBody(textMediaType))
        // Only the built parts are handed over, with the path and two empty maps; the caller
        // learns success or failure but gets no response body.
        return networkManager.uploadImagesCompletable("offline-services", hashMapOf(), hashMapOf(), builder.build().parts)
    }

    /**
     * stripeToken and coupon are optional: each goes into the map only when non-null, so plan_id
     * is the one key always sent.
     */
    fun subscribe(
        planId: Int,
        stripeToken: String?,
        coupon: String?
    ): Observable<UserModel> {
        val params = hashMapOf<String, Any>(
            "plan_id" to planId,
        )
        stripeToken?.let {
            params["stripe_token"] = it
        }
        coupon?.let {
            params["coupon"] = it
        }
        // andThen subscribes to the profile request only after the subscription post completes, so
        // a failed post ends the stream with its error and the profile is not reloaded.
        return networkManager.postCompletable(
            "subscribers/store",
            hashMapOf(),
            params
        ).andThen(networkManager.getJson<UserDataResponse>("profile", hashMapOf(), hashMapOf(), UserDataResponse::class.java))
            .map { userMapper.toUserModel(it.data) }
            .map(userManager::saveOrUpdateUser)
    }


    /**
     * Unlike the list methods, the whole response, not its data field, is handed to the mapper.
     */
    fun applyPromoCode(promoCode: String, planId: Int): Observable<StripePromoCodeModel> {
        val params: HashMap<String, Any?> = hashMapOf()
        params["plan_id"] = planId
        params["coupon"] = promoCode
        return networkManager.postJson(
            "stripe-check-coupon",
            hashMapOf(),
            params,
            StripePromoCodeResponse::class.java
        ).map { primeMapper.toStripePromoCodeModel(it) }
    }
}
