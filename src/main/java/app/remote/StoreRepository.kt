/*
 * Wraps store endpoints of ApiClient as RxJava streams: home page, landing pages, product detail,
 * categories, brands, favorites and product listings. Most listing requests add the selected
 * location from UserSessionManager, with city, area, lat and long each added only when present.
 * Two BehaviorSubjects hold shared state: notifyProductAvailable and toggleFavoriteProduct push
 * products into them, and the observe methods expose them, so a new subscriber first receives the
 * last pushed product. The brands cache in PreferenceStore is written only by getBrands and read
 * by getCachedBrands, so it stays empty until a getBrands request has emitted.
 */
package app.remote

import app.analytics.EventTracker
import app.network.api.ApiClient
import app.session.UserSessionManager
import app.util.PreferenceStore
import com.dorleza.customers.data.models.HomeDataResponse
import com.dorleza.customers.data.models.HomeMapper
import com.dorleza.customers.data.models.HomeModel
import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.NewProductsDataResponse
import com.dorleza.customers.data.models.ProductDataResponse
import com.dorleza.customers.data.models.ProductsDataResponse
import com.dorleza.customers.data.models.brands.BrandsResponse
import com.dorleza.customers.data.models.categories.CategoriesResponse
import com.dorleza.customers.data.models.categories.NewCategoriesResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Locale

class StoreRepository(
    private val networkManager: ApiClient,
    private val preferencesUtil: PreferenceStore,
    private val userManager: UserSessionManager // المستخدم الحالي والموقع المحدد
) {
    /**
     * Used only to write and read the brands_key cache, so both directions share one serializer.
     */
    private val gson: Gson = Gson()

    // Behavior relays لإشعارات المنتج/المفضلة
    private val productNotifyRelay: BehaviorSubject<NewProductModel> = BehaviorSubject.create()
    /**
     * Receives the product after every toggle outcome: with is_favorite flipped on success, or as
     * passed in on error.
     */
    private val favoriteToggleRelay: BehaviorSubject<NewProductModel> = BehaviorSubject.create()

    /**
     * Returns whole seconds from start to end, truncated by integer division, and negative when
     * end is earlier. For example, 12:00:00 to 12:05:30 on the same day gives 330. Unparseable
     * text throws ParseException, which reaches getHomeData subscribers as an error.
     */
    private fun secondsBetween(start: String, end: String): Long {
        // A fresh formatter per call, because SimpleDateFormat instances are not thread-safe.
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val s = fmt.parse(start)
        val e = fmt.parse(end)
        return if (e != null) {
            (e.time - s.time) / 1000
        } else 0L
    }

    // ---- Home ----
    fun getHomeData(): Observable<HomeModel> {
        // The stored app_type, or "now" when none is stored, goes out as the flow-type entry of
        // the third argument map.
        val appType = preferencesUtil.getStringWithDefault("app_type", "now")
        val headers = hashMapOf<String, Any>("flow-type" to appType.toString())

        // إضافة بيانات الموقع المحدد
        val loc = userManager.getSelectedLocation()
        // With no selected location, all four location entries are skipped and only flow-type is
        // sent.
        val cityId = loc?.cityId?.toInt()
        val areaId = loc?.areaId?.toInt()
        if (cityId != null) headers["city"] = cityId
        if (areaId != null) headers["area"] = areaId
        if (loc?.latitude != null) headers["lat"] = loc.latitude!!
        if (loc?.longitude != null) headers["long"] = loc.longitude!!

        // After mapping, offers with an expiration_date get a new BehaviorSubject and a countdown
        // start taken from the server's current_time, not the device clock. Offers without an
        // expiration keep whatever HomeMapper set.
        return networkManager
            .getJson("store/home-page", HashMap(), headers, HomeDataResponse::class.java)
            .map { response ->
                val model = HomeMapper.toHomeModel(response.data)
                // ضبط مؤقت العروض
                model.sectionsPosition1?.let { list ->
                    for (offer in list) {
                        // The same setup repeats for position 2 and position 3. A null section
                        // list is skipped entirely.
                        offer.expiration_date?.let {
                            offer.remainingTimeBehaviorRelay = BehaviorSubject.create()
                            offer.remainingTimeInSeconds = secondsBetween(offer.current_time, it)
                        }
                    }
                }
                model.sectionsPosition2?.let { list ->
                    for (offer in list) {
                        offer.expiration_date?.let {
                            offer.remainingTimeBehaviorRelay = BehaviorSubject.create()
                            offer.remainingTimeInSeconds = secondsBetween(offer.current_time, it)
                        }
                    }
                }
                model.sectionsPosition3?.let { list ->
                    for (offer in list) {
                        offer.expiration_date?.let {
                            offer.remainingTimeBehaviorRelay = BehaviorSubject.create()
                            offer.remainingTimeInSeconds = secondsBetween(offer.current_time, it)
                        }
                    }
                }
                model
            }
    }

    // ---- Products list ----

    // صفحة هبوط العرض
    fun getLandingPage(offerId: String, page: Int): Observable<ProductsDataResponse> {
        // Unlike getHomeData, no flow-type entry is sent here; the map carries only the location
        // entries and the page.
        val headers = hashMapOf<String, Any>()

        // إضافة بيانات الموقع المحدد
        val loc = userManager.getSelectedLocation()
        val cityId = loc?.cityId?.toInt()
        val areaId = loc?.areaId?.toInt()
        if (cityId != null) headers["city"] = cityId
        if (areaId != null) headers["area"] = areaId
        if (loc?.latitude != null) headers["lat"] = loc.latitude!!
        if (loc?.longitude != null) headers["long"] = loc.longitude!!

        headers["page"] = page

        return networkManager
            .getJson("landing-pages/$offerId", HashMap(), headers, ProductsDataResponse::class.java)
    }

    // مراقبة تبديل المفضلة
    fun observeFavoriteToggles(): Observable<NewProductModel> {
        // hide() returns a view that cannot be cast back to a subject, so callers can observe but
        // never push values into it.
        return favoriteToggleRelay.hide()
    }

    // ---- Product detail ----
    fun getProductDetail(slug: String): Observable<NewProductModel> {
        val query = hashMapOf<String, Any>()
        val addressId = userManager.getSelectedLocation()?.addressId?.toInt()
        // An address id of 0 counts as no address, so the request then carries no address_id.
        if (addressId != null && addressId != 0) query["address_id"] = addressId

        return networkManager
            .getJson("products/$slug", HashMap(), query, ProductDataResponse::class.java)
            .map { prepareProductDetail(it) }
    }

    /**
     * يضع selected=true لكل عناصر Buy-With في المنتج.
     */
    private fun prepareProductDetail(response: ProductDataResponse): NewProductModel {
        // Mutates response.data in place and returns that same object. A null or empty buy_with
        // list leaves it unchanged, and null entries are skipped by the safe call.
        val product = response.data
        product.buy_with?.let { buyWith ->
            if (buyWith.isNotEmpty()) {
                for (p in buyWith) {
                    p?.isSelected = true
                }
            }
        }
        return product
    }

    // ---- Notify product availability ----
    fun observeProductNotifications(): Observable<NewProductModel> {
        return productNotifyRelay.hide()
    }

    /**
     * The analytics event fires when this method is called, not when the Observable is subscribed,
     * so it is tracked even if nobody subscribes.
     */
    fun notifyProductAvailable(product: NewProductModel): Observable<ProductDataResponse> {
        // تتبّع التحليلات
        EventTracker.trackNotifyStock(product.title)

        val body = hashMapOf<String, Any>()
        body["product_id"] = product.id
        // With no logged-in user, the request sends user_id 0.
        body["user_id"] = userManager.getUser()?.id ?: 0

        // The notify relay always gets a product: the server's returned product on success, or the
        // original one on error. The error is still passed on to the subscriber.
        return networkManager
            .postJson("store/product-notification", HashMap(), body, ProductDataResponse::class.java)
            .doOnError { productNotifyRelay.onNext(product) }
            .doOnNext { response -> productNotifyRelay.onNext(response.data) }
    }

    // ---- Favorites ----
    fun toggleFavoriteProduct(product: NewProductModel): Completable {
        val body = hashMapOf<String, Any>()
        body["product_id"] = product.id

        // The flip of is_favorite happens on the caller's own object and only after the request
        // completes. It is emitted to the favorite relay in both outcomes.
        return networkManager
            .postCompletable("store/favorite-product", HashMap(), body)
            .doOnError { favoriteToggleRelay.onNext(product) }
            .doOnComplete {
                product.is_favorite = !product.is_favorite
                favoriteToggleRelay.onNext(product)
            }
    }

    // ---- Categories ----
    fun getCategoryTree(): Observable<CategoriesResponse> =
        networkManager.getJson("category-tree", HashMap(), hashMapOf(), CategoriesResponse::class.java)

    // ---- Brands ----
    fun getBrands(): Observable<BrandsResponse> {
        // Every emitted response is written to the cache under brands_key before it is passed on,
        // so a failed request leaves the previous cache untouched.
        return networkManager
            .getJson("brands", HashMap(), hashMapOf(), BrandsResponse::class.java)
            .map { brands ->
                val json = gson.toJson(brands)
                preferencesUtil.putString("brands_key", json)
                brands
            }
    }

    fun getCachedBrands(): Observable<BrandsResponse> {
        val json = preferencesUtil.getString("brands_key")
        // The cache is read at call time, not at subscription. With nothing stored, an empty
        // BrandsResponse is emitted, and malformed JSON makes Gson throw from this call.
        val brands: BrandsResponse = if (json != null) gson.fromJson(json, BrandsResponse::class.java) else BrandsResponse()
        return Observable.just(brands)
    }

    // ---- Products by category ----
    fun getCategoryLevel(slug: String): Observable<NewCategoriesResponse> =
        networkManager.getJson("category-level/$slug", HashMap(), hashMapOf(), NewCategoriesResponse::class.java)

    fun getCategoryProducts(slug: String, page: Int): Observable<NewProductsDataResponse> {
        // An empty slug produces the bare "category-products" path with no trailing slash. A slug
        // such as "milk" produces "category-products/milk".
        val endpoint = if (slug.isEmpty()) "category-products$slug" else "category-products/$slug"
        val query = hashMapOf<String, Any>()
        query["page"] = page
        return networkManager.getJson(endpoint, HashMap(), query, NewProductsDataResponse::class.java)
    }

    // ---- Favorites list ----
    fun getFavorites(): Observable<List<NewProductModel>> {
        return networkManager
            .getJson("favorites", HashMap(), hashMapOf(), ProductsDataResponse::class.java)
            .map { response -> response.data }
    }

    // ---- Brands with products ----
    fun getProductsByBrands(page: Int, selectedBrands: MutableList<Int>): Observable<ProductsDataResponse> {
        // Logged-in users hit the auth/products path; everyone else hits products, with identical
        // parameters.
        val endpoint = if (userManager.getUser() != null) "auth/products" else "products"
        val query = hashMapOf<String, Any>()
        query["page"] = page

        if (selectedBrands.isNotEmpty()) {
            // Brands become indexed keys in list order, so [4, 9] is sent as brands[0]=4 and
            // brands[1]=9.
            for ((index, id) in selectedBrands.withIndex()) {
                query["brands[$index]"] = id
            }
        }

        // إضافة بيانات الموقع المحدد
        val loc = userManager.getSelectedLocation()
        val cityId = loc?.cityId?.toInt()
        val areaId = loc?.areaId?.toInt()
        if (cityId != null) query["city"] = cityId
        if (areaId != null) query["area"] = areaId
        if (loc?.latitude != null) query["lat"] = loc.latitude!!
        if (loc?.longitude != null) query["long"] = loc.longitude!!

        return networkManager.getJson(endpoint, HashMap(), query, ProductsDataResponse::class.java)
    }

    // ---- Products narrowed by the older store and seller screens' filters ----
    /**
     * The products listing narrowed by main and sub category, brands, offers only, sort, price
     * bounds and seller; a 0 id or an empty text leaves its filter out.
     */
    fun getFilteredProducts(
        page: Int,
        mainCategoryId: Int,
        subCategoryId: Int,
        brandIds: List<Int>,
        offersOnly: Boolean,
        sortType: String,
        minPrice: String,
        maxPrice: String,
        sellerId: String? = null
    ): Observable<ProductsDataResponse> {
        // Builds the same location-aware query as getProductsByBrands, plus the optional filters.
        // For example, page 2, main 5, sub 0, no brands, offers off, empty sort, min "10" and
        // empty max send page=2, main_category=5 and price_from="10" plus any location entries.
        val endpoint = if (userManager.getUser() != null) "auth/products" else "products"
        val query = hashMapOf<String, Any>()
        query["page"] = page
        if (mainCategoryId != 0) query["main_category"] = mainCategoryId
        if (subCategoryId != 0) query["category"] = subCategoryId
        for ((index, id) in brandIds.withIndex()) query["brands[$index]"] = id
        // The offers filter is sent as the number 1 and is left out entirely when off, never sent
        // as 0.
        if (offersOnly) query["offers"] = 1
        if (sortType.isNotEmpty()) query["sort"] = sortType
        // The price bounds are sent as the given strings, without numeric parsing or a check that
        // the minimum is below the maximum.
        if (minPrice.isNotEmpty()) query["price_from"] = minPrice
        if (maxPrice.isNotEmpty()) query["price_to"] = maxPrice
        // A null or empty sellerId leaves the seller filter out.
        if (!sellerId.isNullOrEmpty()) query["seller"] = sellerId

        val loc = userManager.getSelectedLocation()
        val cityId = loc?.cityId?.toInt()
        val areaId = loc?.areaId?.toInt()
        if (cityId != null) query["city"] = cityId
        if (areaId != null) query["area"] = areaId
        if (loc?.latitude != null) query["lat"] = loc.latitude!!
        if (loc?.longitude != null) query["long"] = loc.longitude!!

        return networkManager.getJson(endpoint, HashMap(), query, ProductsDataResponse::class.java)
    }
}
