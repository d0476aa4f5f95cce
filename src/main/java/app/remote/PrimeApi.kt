package app.remote

import app.network.api.ApiClient
import app.mapper.PrimeMapper
import app.mapper.UserMapper
import app.session.UserSessionManager
import com.dorleza.customers.data.models.PackagesDataResponse
import com.dorleza.customers.data.models.PrimeServicesDataResponse
import com.dorleza.customers.data.models.PrimeSubServicesDataResponse
import com.dorleza.customers.data.models.StripePromoCodeModel
import com.dorleza.customers.data.models.StripePromoCodeResponse
import com.dorleza.customers.data.models.UserDataResponse
import com.dorleza.customers.data.models.UserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import zw.c0_2
import zw.x_2
import zw.y_2
import java.io.File

class PrimeApi(
    private val networkManager: ApiClient,
    private val userManager: UserSessionManager,
    private val userMapper: UserMapper,
    private val primeMapper: PrimeMapper

) {

    /**
     * Each list call passes the response data through PrimeMapper, so the element type is whatever
     * the mapper returns.
     */
    fun getPlans(): Observable<List<*>> {
        return networkManager
            .getJson("plans", hashMapOf(), hashMapOf(), PackagesDataResponse::class.java)
            .map { primeMapper.toPackageModels(it.data) }
    }
    fun getPrimeServices(): Observable<List<*>> {
        return networkManager
            .getJson("prime-services/list", hashMapOf(), hashMapOf(), PrimeServicesDataResponse::class.java)
            .map { primeMapper.toPrimeServiceModels(it.data) }
    }
    fun getSubPrimeServices(primeServiceId: Int, subServiceId: Int): Observable<List<*>> {
        val params = hashMapOf<String, Any>("prime_service_id" to primeServiceId)
        return networkManager
            .postJson("get/sub-prime-services/", hashMapOf(), params, PrimeSubServicesDataResponse::class.java)
            .map { primeMapper.toPrimeSubServiceModels(it.data) }
    }


    /**
     * Every text field goes as a text/plain part with no filename. The only file part is image,
     * attached only when imagePath is non-null.
     */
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
        val textMediaType = x_2.e.a("text/plain")
        val mediaType = x_2.e.a("multipart/form-data")
        val builder = y_2.a_2().f(y_2.l)
        builder.b("service", null, c0_2.a.b(serviceText, textMediaType))
        builder.b("area_id", null, c0_2.a.b(areaId, textMediaType))
        builder.b("service_date", null, c0_2.a.b(serviceDate, textMediaType))
        builder.b("sub_prime_id", null, c0_2.a.b(subServiceId, textMediaType))
        builder.b("prime_service_id", null, c0_2.a.b(serviceId, textMediaType))
        builder.b("user_id", null, c0_2.a.b(userId, textMediaType))
        if (imagePath != null) {
            val file = File(imagePath)
            builder.b(
                "image", file.name, c0_2.a.a(file, mediaType)
            )
        }
        // Null notes leave the part out, but an empty string is still sent.
        if (notes != null)
            builder.b("notes", null, c0_2.a.b(notes, textMediaType))
        return networkManager.uploadImagesCompletable("offline-services", hashMapOf(), hashMapOf(), builder.e().i())
    }

    /**
     * stripe_token and coupon are added only when non-null. The subscribe post is chained with a
     * profile request, whose data goes through userMapper.toUserModel and then
     * userManager::saveOrUpdateUser.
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
        return networkManager.postCompletable(
            "subscribers/store",
            hashMapOf(),
            params
        ).c(networkManager.getJson<UserDataResponse>("profile", hashMapOf(), hashMapOf(), UserDataResponse::class.java))
            .V { userMapper.toUserModel(it.data) }
            .V(userManager::saveOrUpdateUser)
    }


    /**
     * The promo code is sent under coupon, the same key that subscribe uses.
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
