/*
 * Wraps the cart, checkout and order endpoints of ApiClient as RxJava streams and keeps a local
 * cart mirror in CartPreferences in step with server results. Successful server calls trigger
 * local work. fetchCart rewrites the stored product-id set and publishes the whole server cart on
 * refreshStream. Quantity changes and additions emit on cartItemsStream and update the
 * preferences. Placing a store order or calling clearCart empties the mirror. The suspend
 * preference calls are bridged with runBlocking inside Completable.fromAction, and with no
 * scheduler set they run on whichever thread subscribes.
 */
package app.remote

import app.analytics.EventTracker
import app.cart.CartAction
import app.cart.CartPreferences
import app.mapper.OrderMapper
import app.network.api.ApiClient
import app.session.UserSessionManager
import com.dorleza.customers.data.db.entities.CartEntity
import com.dorleza.customers.data.models.BuyWithModel
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.MainStoreOrderDataResponse
import com.dorleza.customers.data.models.MainStoreOrderModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.OneTimeCheckoutDataResponse
import com.dorleza.customers.data.models.OneTimeCheckoutMapper
import com.dorleza.customers.data.models.OneTimeCheckoutModel
import com.dorleza.customers.data.models.OneTimeCouponDataResponse
import com.dorleza.customers.data.models.OneTimeCouponModel
import com.dorleza.customers.data.models.OneTimeMapper
import com.dorleza.customers.data.models.OneTimeOrderDataResponse
import com.dorleza.customers.data.models.OneTimeOrderModel
import com.dorleza.customers.data.models.OrdersDataResponse
import com.dorleza.customers.data.models.OrdersResponse
import com.dorleza.customers.data.models.StoreCheckoutDataResponse
import com.dorleza.customers.data.models.StoreCheckoutMapper
import com.dorleza.customers.data.models.StoreCheckoutModel
import com.dorleza.customers.data.models.ad_spaces.AdsSpacesRaw
import com.dorleza.customers.data.models.big_save.MonthlyQuestionsDataModel
import com.dorleza.customers.data.models.big_save.cart.CartItemCreatedUpdatedResponse
import com.dorleza.customers.data.models.big_save.cart.CartItemsResponse
import com.dorleza.customers.data.models.gameball.CartPointsResponse
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.runBlocking
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CartRepository(
    private val networkManager: ApiClient,
    private val userManager: UserSessionManager,
    private val ordersMapper: OrderMapper,
    private val cartPreferences: CartPreferences
) {

    /**
     * BehaviorSubject replays only the most recent item to a new subscriber. It is fed by
     * persistCartEntities, addCartItemAndSync and removeCartItemAndSync.
     */
    private val cartItemsSubject: BehaviorSubject<CartItem> = BehaviorSubject.create()
    /**
     * Only fetchCart pushes here, with the full list of items from every shipment in the server
     * cart.
     */
    private val refreshSubject: BehaviorSubject<List<CartItem>> = BehaviorSubject.create()
    /**
     * Public and writable by callers. Within this class only createStoreOrder pushes to it, always
     * with true.
     */
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * hide() hands out a read-only view, so subscribers cannot emit into the subject.
     */
    val cartItemsStream: Observable<CartItem> get() = cartItemsSubject.hide()

    val loadingStream: Observable<Boolean> get() = loadingSubject.hide()

    companion object

    val refreshStream: Observable<List<CartItem>> get() = refreshSubject.hide()

    /** How many products the local cart mirror holds (the cart badge's number). */
    fun cartCounter(): kotlinx.coroutines.flow.Flow<Int> = cartPreferences.counterFlow()

    /**
     * runBlocking holds the calling thread until the ADD write to CartPreferences finishes. That
     * is why addCartItemAndSync wraps this call in a Completable.
     */
    private fun addCartItemLocally(item: CartItem) {
        runBlocking {
            cartPreferences.updateCart(
                action = CartAction.ADD,
                productId = item.id.toString()
            )
        }
    }

    /**
     * Each pick becomes a placeholder product that carries only its id, with every other field
     * zero, empty, false or null. The Completable completes after the POST when the session is
     * active. When it is not, the filter drops the list, no request is made, and doOnComplete
     * still runs. In both cases the items reach cartItemsStream.
     */
    fun addSelectedTogetherItems(selectedTogetherItems: List<BuyWithModel>): Completable {
        val cartEntities = selectedTogetherItems.map { item ->
            val dummyProduct = NewProductModel(
                item.id, 0, 0.0, 0.0, 0.0, "",
                "", "", "", "", null, null, "", false,
                false, false, "", false, null, null, 0, 0.0, true,
                0, false, 0, false, false, false, false, false, 0,
                0, false, "", false, null, null, null, null, null,
                null, 0, "", null, null
            )
            // The product is stored as JSON text, and persistCartEntities parses it back. For
            // example, pick id 42 becomes CartEntity(id = 42, quantity = 1, product = placeholder
            // JSON).
            CartEntity(
                id = item.id.toLong(),
                quantity = 1,
                product = Gson().toJson(dummyProduct)
            )
        }

        // Only signed-in users push the items to the server cart
        return Observable.just(selectedTogetherItems)
            .filter { userManager.isSessionActive() }
            .flatMapCompletable {
                // One request carries all picks. Each entry in the products array has quantity 1,
                // so a pick already in the cart is posted with quantity 1.
                networkManager.postCompletable(
                    api = "cart",
                    headers = HashMap(),
                    params = HashMap<String, Any>().apply {
                        // This reads the method parameter, not the flatMap lambda value, though
                        // both are the same list.
                        put("products", selectedTogetherItems.map {
                            JsonObject().apply {
                                addProperty("product_id", it.id)
                                addProperty("quantity", 1)
                            }
                        })
                    }
                )
            }
            .doOnComplete { persistCartEntities(cartEntities) }

    }

    /**
     * Each entity's JSON is parsed back into a NewProductModel and emitted as a CartItem with
     * quantity 1 and no validation error. CartPreferences is not touched here, so the cart counter
     * does not change.
     */
    private fun persistCartEntities(cartEntities: List<CartEntity>) {
        val cartItems = cartEntities.map { entity ->
            CartItem(
                id = entity.id.toInt(),
                quantity = 1,
                validationError = null,
                product = Gson().fromJson(
                    entity.product,
                    NewProductModel::class.java
                )
            )
        }
        // Items are emitted one after another. A subscriber that arrives later sees only the last
        // one, because the subject keeps just the latest value.
        cartItems.forEach { item ->
            cartItemsSubject.onNext(item)
        }
    }

    /**
     * Checks a coupon for a one-time order and maps the reply with OneTimeMapper.
     */
    fun applyPromoCode(promoCode: String): Observable<OneTimeCouponModel> {
        val headers = hashMapOf<String, String>()

        val body = hashMapOf<String, Any>().apply {
            // An empty code leaves promo_code out entirely, so the check runs without a coupon.
            if (promoCode.isNotEmpty()) {
                put("promo_code", promoCode)
            }
            // The order type here is the string "one", while createStoreOrder sends the integer 1.
            put("order_type", "one")
            // The address id is converted to Int. A missing location, a missing id, or id 0 leaves
            // address_id out. For id 0, takeIf yields null, so let is skipped.
            userManager.getSelectedLocation()?.addressId?.toInt().takeIf { it != 0 }?.let {
                put("address_id", it)
            }
        }

        return networkManager.postJson(
            "coupons/check",
            headers,
            body,
            OneTimeCouponDataResponse::class.java
        ).map {
            OneTimeMapper.toOneTimeCouponModel(it)
        }
    }

    /**
     * The optional arguments are added to the body only when present, so the server never sees
     * null values.
     */
    fun createStoreOrder(
        updatedCoupon: String? = null,
        walletStatus: Int? = null,
        orderNotes: String,
        contactType: String,
        paymentType: Int,
        monthlyQuestions: MonthlyQuestionsDataModel,
        orderPaymentMethod: String? = null
    ): Observable<StoreCheckoutModel> {

        val body = hashMapOf<String, Any>().apply {
            userManager.getSelectedLocation()?.addressId?.toInt().takeIf { it != 0 }?.let {
                put("address_id", it)
            }
            // A null or empty coupon is omitted, so "" is never sent as promo_code.
            updatedCoupon.takeIf { it?.isNotEmpty() == true }?.let { put("promo_code", it) }
            // Only null is left out, so a wallet status of 0 is still sent.
            walletStatus.takeIf { it != null }?.let { put("wallet_status", it) }
            put("order_details", orderNotes)
            // payment_method is always "cash". The caller's choice travels in payment_type and
            // order_payment_method.
            put("payment_method", "cash")
            put("contact_type", contactType)
            put("order_type", 1)
            put("payment_type", paymentType)
            // The answers are flattened into bracketed keys. Two answers give questions[0][id],
            // questions[0][answer_id], questions[1][id] and questions[1][answer_id].
            monthlyQuestions.questions.forEachIndexed { index, it ->
                put("questions[$index][id]", it.questionId)
                put("questions[$index][answer_id]", it.answerId)
            }
            orderPaymentMethod.takeIf { it?.isNotEmpty() == true }?.let {
                put("order_payment_method", it)
            }
        }

        // The reply's data is mapped first. The local cart is emptied only once a checkout model
        // exists.
        return networkManager.postJson(
            "v1/store-orders/store",
            HashMap(),
            body,
            StoreCheckoutDataResponse::class.java
        )
            .map { StoreCheckoutMapper.toStoreCheckoutModel(it.data) }
            .flatMap { checkout ->
                loadingSubject.onNext(true)

                // This is a separate subscription with no scheduler, so the EMPTY write runs
                // synchronously on the thread delivering the response, before the checkout is
                // emitted. Any failure from it is not passed to the caller's stream.
                Completable.fromAction {
                        runBlocking {
                            cartPreferences.updateCart(CartAction.EMPTY)
                        }
                    }
                    .subscribe()
                // The checkout is passed on unchanged. The flatMap only hooks the side effects in.
                Observable.just(checkout)
            }
    }

    /**
     * Builds a multipart form so that prescription images can be uploaded as files alongside the
     * order fields. Unlike createStoreOrder, this method does not empty the local cart.
     */
    fun createOneTimeOrder(
        updatedCoupon: OneTimeCouponModel?,
        walletStatus: Int,
        deliveryNotes: String,
        orderNotes: String,
        contactType: String,
        images: Array<String>,
        referrer: String,
        paymentType: Int,
        orderPaymentMethod: String?,
        monthlyQuestions: MonthlyQuestionsDataModel,
        insuranceCardId: Int? = null,
        wasfatyData: WasfatyDataModel? = null
    ): Observable<OneTimeCheckoutModel> {
        print("test")
        // Plain fields are sent as text/plain parts. Each image file part is labelled
        // multipart/form-data.
        val TEXT = "text/plain".toMediaType()
        val MULTIPART = "multipart/form-data".toMediaType()

        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                // The checked coupon is sent by its id, not by its code.
                updatedCoupon?.let { addFormDataPart("coupon_id", null, it.id.toString().toRequestBody(TEXT)) }
                userManager.getSelectedLocation()?.addressId?.toInt().takeIf { it != 0 }?.let {
                    addFormDataPart("address_id", null, it.toString().toRequestBody(TEXT))
                }
                // wallet_status is always sent, including 0.
                addFormDataPart("wallet_status", null, walletStatus.toString().toRequestBody(TEXT))
                addFormDataPart("note_item", null, deliveryNotes.toRequestBody(TEXT))
                addFormDataPart("order_type", null, "1".toRequestBody(TEXT))
                // The if guards only the next call, so order_details is sent only when there is no
                // wasfaty data. Every part after it is added regardless.
                if (wasfatyData == null)
                addFormDataPart("order_details", null, orderNotes.toRequestBody(TEXT))
                addFormDataPart("payment_method", null, "cash".toRequestBody(TEXT))
                addFormDataPart("contact_type", null, contactType.toRequestBody(TEXT))
                addFormDataPart("payment_type", null, paymentType.toString().toRequestBody(TEXT))
                orderPaymentMethod?.let {
                    addFormDataPart("order_payment_method", null, it.toRequestBody(TEXT))
                }
                monthlyQuestions.questions.forEachIndexed { index, it ->
                    addFormDataPart("questions[$index][id]", null, it.questionId.toString().toRequestBody(TEXT))
                    addFormDataPart("questions[$index][answer_id]", null, it.answerId.toString().toRequestBody(TEXT))
                }
                addFormDataPart("referrer", null, referrer.toRequestBody(TEXT))
                insuranceCardId.takeIf { it != null }?.let {
                    addFormDataPart("insurance_card_id", null, it.toString().toRequestBody(TEXT))
                }
                // Each path is wrapped as a File, and its name becomes the part's filename. OkHttp
                // reads the file when the body is written, so an unreadable path fails at upload
                // time. For example, two paths give images[0] and images[1].
                images.forEachIndexed { index, image ->
                    val file = File(image)
                    addFormDataPart("images[$index]", file.name, file.asRequestBody(MULTIPART))
                }

                // Wasfaty fields are nested with bracketed keys under wasfaty_info.
                wasfatyData?.let {
                    addFormDataPart("wasfaty_order", null, it.wasfatyOrder.toString().toRequestBody(TEXT))
                    addFormDataPart("wasfaty_info[national_id]", null, it.nationalId.toRequestBody(TEXT))
                    addFormDataPart("wasfaty_info[phone]", null, it.phone.toRequestBody(TEXT))
                    addFormDataPart("wasfaty_info[reference_number]", null, it.referenceNumber.toRequestBody(TEXT))
                }

            }
            .build()

        // The built parts list is handed to uploadImages, with empty header and param maps.
        return networkManager.uploadImages(
            "one-time-orders/store",
            HashMap(),
            HashMap(), body.parts,
            OneTimeCheckoutDataResponse::class.java
        )
            .map { OneTimeCheckoutMapper.toStoreCheckoutModel(it.data) }
    }

    /**
     * The local mirror is emptied only after the server call completes. If the call fails, the
     * local cart stays as it was.
     */
    fun clearCart(): Completable {
        return networkManager.postCompletable(
            api = "cart/empty",
            headers = HashMap(),
            params = HashMap()
        ).doOnComplete {
            clearLocalCartAsync()
        }
    }

    /**
     * Although named async, this subscription has no scheduler, so the runBlocking write runs on
     * the thread that completed clearCart.
     */
    private fun clearLocalCartAsync() {
            Completable.fromAction {
                clearLocalCartSuspend()
            }
                .subscribe()
    }

    private fun clearLocalCartSuspend() {
        runBlocking {
            cartPreferences.updateCart(CartAction.EMPTY)
        }
    }

    fun fetchCartAds(): Observable<AdsSpacesRaw> {
        return networkManager.getJson(
            url = "ads-spaces/cart",
            clazz = AdsSpacesRaw::class.java)
    }

    /**
     * A null coupon is sent as "". delivery_option_id is omitted when null, and wallet_used is
     * always sent.
     */
    fun fetchCart(deliveryOptionId: Int?, coupon: String? = null, walletUsed: Int): Observable<CartItemsResponse> {
        val body = hashMapOf<String, Any?>().also {
            deliveryOptionId?.let { addressId ->
                it["delivery_option_id"] = addressId
            }
            it["coupon"] = coupon.orEmpty()
            it["wallet_used"] = walletUsed
        }

        // Only the first shipment's product ids are saved to CartPreferences. The refresh list
        // gathers products from all shipments and drops those without an id. Each item's quantity
        // falls back from quantity to cartQuantity to 0, and its product is rebuilt by a Gson
        // round trip.
        return networkManager.getJson("cart", HashMap(), body, CartItemsResponse::class.java)
            .doOnNext { response ->
                val productIds = response.data.shipments
                    ?.firstOrNull()
                    ?.products
                    ?.map { it.id.toString() }
                    ?.toSet() ?: emptySet()

                // Clearing before saving leaves the stored set equal to exactly the first
                // shipment's ids. With no shipments, the stored set ends up empty.
                runBlocking {
                    cartPreferences.clearProductIds()
                    cartPreferences.saveProductIds(productIds)
                }
                // The whole server cart, for the product lists' synced quantities.
                refreshSubject.onNext(response.data.shipments.orEmpty().flatMap { it.products.orEmpty() }.mapNotNull { p ->
                    p.id?.let { CartItem(it, p.quantity ?: p.cartQuantity ?: 0, p.validationError, Gson().fromJson(Gson().toJson(p), NewProductModel::class.java)) }
                })
            }
    }

    fun fetchGameballPoints(): Observable<CartPointsResponse> {
        return networkManager.getJson("gameball/cart/points", HashMap(), HashMap(), CartPointsResponse::class.java)
    }

    /**
     * The page size is fixed at 15, and the caller chooses the page number.
     */
    fun fetchOrders(page: Int): Observable<OrdersResponse> {
        val body = HashMap<String, Any>().apply {
            put("page", page)
            put("per_page", 15)
        }
        // The OrdersDataResponse wrapper is dropped and only its data is returned.
        return networkManager.getJson("profile/orders", HashMap(), body, OrdersDataResponse::class.java)
            .map {
                it.data
            }
    }

    fun fetchOneTimeOrder(id: Int): Observable<OneTimeOrderModel> {
        // The id is formatted into the path, so id 7 requests "one-time-orders/7".
        return networkManager.getJson(String.format("one-time-orders/%s", id), HashMap(), HashMap(), OneTimeOrderDataResponse::class.java).map {
            ordersMapper.toOneTimeOrderModel(it.data)
        }
    }

    /**
     * Store orders use the same path scheme, and the reply is mapped by OrderMapper.
     */
    fun fetchStoreOrder(id: Int): Observable<MainStoreOrderModel> {
        return networkManager.getJson(String.format("store-orders/%s", id), HashMap(), HashMap(), MainStoreOrderDataResponse::class.java)
            .map { ordersMapper.toMainStoreOrderModel(it.data) }
    }

    /**
     * Posts quantity 0 for the item's product id. The analytics calls run on the main thread,
     * because of observeOn. Response values are discarded, so the caller gets a Completable.
     */
    fun addItemToServer(item: CartItem): Completable {
        val body = HashMap<String, Any>().apply {
            put("product_id", item.id)
            put("quantity", 0)
        }
        return networkManager.postJson("cart", HashMap(), body, CartItemCreatedUpdatedResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
            // Both analytics events fire once per emitted response.
            EventTracker.trackCartClear()
            EventTracker.trackAddToCart(item)
        }.ignoreElements()
            .doFinally {
                // doFinally runs on completion, on error and on disposal. The item is therefore
                // emitted and removed from CartPreferences even when the request fails.
                removeCartItemAndSync(item)
            }
            .doOnError {
                // This only logs the failure. onErrorResumeNext then re-emits the same error, so
                // the caller still receives it.
                Timber.d("Failed to remove cart item from server ${it}")
            }
            .onErrorResumeNext {
            Completable.error(it)
        }
    }

    /**
     * Sends the item's current quantity. Only after the server accepts it is the item emitted and
     * recorded locally.
     */
    fun updateItemQuantity(item: CartItem): Completable {
        val body = HashMap<String, Any>().apply {
            put("product_id", item.id)
            put("quantity", item.quantity)
        }
        return networkManager.postCompletable("cart", HashMap(), body)
            .doOnComplete {
                addCartItemAndSync(item)
            }
    }

    /**
     * The emission comes first, so subscribers update before the preference write. onErrorComplete
     * swallows a failed ADD write, so it never reaches anyone.
     */
    private fun addCartItemAndSync(item: CartItem) {
        cartItemsSubject.onNext(item)

        Completable.fromAction { addCartItemLocally(item) }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Emits the same item on cartItemsStream, then records the removal in CartPreferences on the
     * calling thread.
     */
    private fun removeCartItemAndSync(item: CartItem) {
        cartItemsSubject.onNext(item)
        Completable.fromAction { removeCartItemFromServer(item) }
            .subscribe()
    }

    /**
     * This makes no network call. It writes only a REMOVE for the item's id to CartPreferences,
     * blocking until that finishes.
     */
    private fun removeCartItemFromServer(item: CartItem) {
        runBlocking {
            cartPreferences.updateCart(
                action = CartAction.REMOVE,
                productId = item.id.toString()
            )
        }
    }
}
