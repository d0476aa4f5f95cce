/*
 * Builds ProductModel instances from two sources: typed ProductResponse objects and raw JsonObject
 * records. The typed path rounds prices, works out a discount amount and a post-discount price
 * from discount_type, and maps the nested seller. The JSON path reads each field with a default.
 * It chooses between CDN and plain image lists, parses the seller and brand sub-objects with Gson,
 * and picks English or Arabic text from the stored app locale. Both paths derive the sale and
 * seller flags by the same rule. The singleton's mutable locale and isPrint fields are shared by
 * every caller.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.brands.BrandModel
import app.ui.extensions.MoneyRounder.round as roundPrice
import app.util.PreferenceStore as AppUtilsProvider
import app.util.ResourceWrapper as ResourcesUtil
import com.google.gson.Gson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.Collections

object ProductMapper : KoinComponent {

    val resourcesUtil: ResourcesUtil by inject()
    private val referencesUtil: AppUtilsProvider by inject()
    /**
     * Overwritten from the stored preference on every JSON mapping call; the ProductResponse path
     * never reads it.
     */
    var locale: String = "en"
    /**
     * Starts true and is set false by the first JSON mapping, so only the first record mapped in
     * the process is logged.
     */
    var isPrint: Boolean = true

    /**
     * A null response yields a null seller. Otherwise the fields are passed to SellerModel in
     * constructor order.
     */
    private fun SellerResponse?.toSellerModel(): SellerModel? {

        return this?.let {
            SellerModel(
                it.id,
                it.parent_pharmacy,
                it.slug,
                it.name,
                it.image,
                it.is_seller,
                it.delivery_time
            )
        }
    }

    /**
     * Maps an API response, computing the discount itself instead of trusting final_discount for
     * postDiscountPrice.
     */
    fun toProductModel(response: ProductResponse): ProductModel {

        val itemPrice = roundPrice(response.price)
        var discountCalculation = 0.0
        // A zero discount, or a discount_type other than "percent" or "cash", leaves
        // discountCalculation at 0.0.
        if (response.discount != 0.0) {
            when (response.discount_type) {
                "percent" -> {
                    // Uses the already rounded price. For example, a price of 200 with a discount
                    // of 15 gives 30.
                    discountCalculation = ((response.discount * itemPrice) / 100)
                }
                "cash" -> {
                    // A cash discount is taken as a fixed amount and is not scaled by the price.
                    discountCalculation = response.discount
                }
            }

        }
        // Continuing the example, 200 minus 30 gives a postDiscountPrice of 170. With no discount,
        // it equals the rounded price.
        val roundItemDiscount = roundPrice(itemPrice - discountCalculation)

        // A blank [coupon_description] is treated as missing
        val couponDescription = response.coupon_description
        // Writes back into the caller's response object, so the blanked coupon is also visible to
        // whoever holds that response.
        if (couponDescription != null && couponDescription.trim().isEmpty())
            response.coupon_description = null

        // Not on sale only when quantity is 0 and is_outofstock is 1 together. Quantity 0 with
        // is_outofstock 0 still counts as on sale.
        val isSale = (response.quantity == 0 && response.is_outofstock == 1).not()
        val status = response.status
        // Only the statuses "disable" and "review" clear the flag; any other status value keeps it
        // true.
        val isSeller = status != "disable" && status != "review"

        // price is rounded while originalPrice keeps the unrounded value. title_en receives
        // response.title and title_ar receives response.title_en.
        return ProductModel(
            isSeller = isSeller,
            price = roundPrice(response.price),
            final_discount = roundPrice(response.final_discount),
            isFavorite = response.is_favorite,
            brand_id = response.brand_id,
            brands = response.brands,
            main_category_id = response.main_category_id,
            sub_category_id = response.category_id,
            bundle_tag_en = response.bundle_tag,
            description_en = response.description,
            category_name_en = response.category_name_en,
            sub_category_name_en = response.sub_category_name_en,
            discount = (response.discount),
            coupon_description_en = response.coupon_description,
            discount_type = response.discount_type,
            qty = response.quantity,
            is_outofstock = response.is_outofstock,
            // Disabled products are never shown as on sale
            isSale = isSeller && isSale,
            id = response.id,
            images = response.images,
            originalPrice = response.price,
            purchase_count = (response.purchase_count),
            title_en = response.title,
            title_ar = response.title_en,
            full_url = response.full_url,
            views = (response.views),
            discountValue = discountCalculation,
            isNotified = response.is_notified,
            postDiscountPrice = roundItemDiscount,
            cartQuantity = response.cartQuantity,
            isAddedToAutoFill = response.isAddedToAutoFill,
            autoFillCount = response.autoFillCount,
            isAddedToInstallment = response.isAddedToInstallment,
            installmentProductCount = response.installmentProductCount,
            isAddedToCart = response.isAddedToCart,
            cartValidation = response.cartValidation,
            seller = response.seller.toSellerModel(),
            pivot = response.pivot

        )

    }

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    fun toProductModelsList(resp: List<ProductResponse>): List<ProductModel> {
        return resp.map { toProductModel(it) }
    }

    /**
     * Returns null instead of throwing when any field fails to parse.
     */
    fun toProductModel(json: JsonObject): ProductModel? {

        locale = referencesUtil.getStringWithDefault("app_locale", "en").toString()

        // Declared outside the try so the catch block can log it. It stays 0 if the failure
        // happens before the id is read.
        var productId = 0
        try {

            if (isPrint) {
                isPrint = false
                Timber.tag("toProductModel")
                    .d(json.toString())
            }

            val titleEn = json["title_en"]?.jsonPrimitive?.content ?: ""

            val image = json["image"]?.jsonPrimitive?.content ?: ""
            val imagesArray: MutableList<String> = mutableListOf()
            // When "images" is absent, the single "image" value is used, even if it is empty.
            if (json["images"] != null) json["images"]?.jsonArray?.forEach {
                imagesArray.add(it.jsonPrimitive.content)
            } else imagesArray.add(image)

            // CDN IMAGES
            val image_cdn = json["image_cdn"]?.jsonPrimitive?.content ?: ""
            val imagesArray_cdn: MutableList<String> = mutableListOf()
            if (json["images_cdn"] != null) json["images_cdn"]?.jsonArray?.forEach {
                imagesArray_cdn.add(it.jsonPrimitive.content)
            } else imagesArray_cdn.add(image_cdn)

            val finalImagesArray: MutableList<String> = mutableListOf()
            // The CDN list wins if at least one entry is non-empty. A missing images_cdn with an
            // empty image_cdn gives [""], so the plain images are used.
            if (imagesArray_cdn.filter { it.isNotEmpty() }
                    .isNotEmpty()) finalImagesArray.addAll(imagesArray_cdn)
            else finalImagesArray.addAll(imagesArray)


            // toInt throws on non-integer text such as "12.0". The catch below turns that into a
            // null result.
            productId = json["id"]?.jsonPrimitive?.content?.toInt() ?: 0
            val qty = json["quantity"]?.jsonPrimitive?.content?.toInt() ?: 0

            val sub_category_id = json["sub_category_id"]?.jsonPrimitive?.content?.toInt() ?: 0


            val price =
                json["price"]?.jsonPrimitive?.content?.let { roundPrice(it.toDouble()) } ?: 0.0

            // Stays 0.0 when final_discount is absent.
            var final_price = 0.0
            json["final_discount"]?.jsonPrimitive?.content?.let {
                final_price =
                    roundPrice(it.toDouble())
            }

            val isOutOfStock = json["is_outofstock"]?.jsonPrimitive?.content?.toInt() ?: 0

            val full_url = json["full_url"]?.jsonPrimitive?.content ?: ""

            var description = json["description_en"]?.jsonPrimitive?.content ?: ""

            // Left nullable with no default, so a missing coupon stays null rather than becoming
            // "".
            var coupon_description = json["coupon_description_en"]?.jsonPrimitive?.content

            var bundle_tag_s = json["bundle_tag_en"]?.jsonPrimitive?.content ?: ""

            val isSubcategory_name_en =
                json["sub_category_name_en"]?.jsonPrimitive?.content ?: ""

            val category_name_en = json["category_name_en"]?.jsonPrimitive?.content ?: ""


            // Same sale rule as the ProductResponse path.
            val isSale: Boolean = (qty == 0 && isOutOfStock == 1).not()

            val status = json["status"]?.jsonPrimitive?.content ?: ""

            val isSeller = status != "disable" && status != "review"

            var sellerModel: SellerModel? = null
            val sellerElement = json["seller"]
            if (sellerElement != null) {
                // Re-serialises the element to text and parses it with Gson. A JSON null literal
                // produces a null result, which the let below skips.
                val sellerResponse =
                    Gson().fromJson(sellerElement.toString(), SearchSellerModel::class.java)

                sellerResponse?.let {
                    var parent_pharmacy = it.parent_pharmacy_en
                    var delivery_time = it.delivery_time_en

                    // Under the Arabic locale, the parent pharmacy and delivery time come from the
                    // _ar fields. The name argument always uses parent_pharmacy_en.
                    if (locale == "ar") {
                        parent_pharmacy = it.parent_pharmacy_ar
                        delivery_time = it.delivery_time_ar
                    }

                    sellerModel = SellerModel(
                        it.id,
                        parent_pharmacy,
                        it.slug,
                        it.parent_pharmacy_en,
                        it.image,
                        it.is_seller,
                        delivery_time
                    )
                }
            }
            var brandModel: BrandModel? = null
            val brandElement = json["brands"]
            if (brandElement != null) {
                val brandResponse =
                    Gson().fromJson(brandElement.toString(), SearchBrandModel::class.java)

                brandResponse?.let {
                    // Only the title depends on locale. The remaining BrandModel arguments are
                    // fixed to an empty string, an empty list and false.
                    val brandName = if (locale == "ar") it.title_ar else it.title_en

                    brandModel = BrandModel(
                        it.id,
                        brandName,
                        it.slug,
                        "",
                        Collections.emptyList<String>(),
                        false
                    )
                }
            }

            var title = titleEn
            // Arabic replaces the English text outright. A missing _ar key yields "" (or null for
            // the coupon) with no fallback to English.
            if (locale == "ar") {
                title = json["title_ar"]?.jsonPrimitive?.content ?: ""
                description = json["description_ar"]?.jsonPrimitive?.content ?: ""
                coupon_description = json["coupon_description_ar"]?.jsonPrimitive?.content
                bundle_tag_s = json["bundle_tag_ar"]?.jsonPrimitive?.content ?: ""
            }



            // The title_ar slot carries the English title. Fields not read from the JSON get fixed
            // values, and an exactly empty coupon becomes null.
            return ProductModel(
                id = productId,
                description_en = description,
                title_en = title,
                title_ar = titleEn,
                coupon_description_en = if (coupon_description == "") null else coupon_description,
                is_outofstock = isOutOfStock,
                discount_type = "",
                isSeller = isSeller,
                isSale = isSeller && isSale,
                discount = 0.0,
                isPharma = false,
                qty = qty,
                price = price,
                originalPrice = 0.0,
                purchase_count = 1,
                views = 0,
                sub_category_id = sub_category_id,
                main_category_id = 0,
                brand_id = 0,
                isFavorite = false,
                full_url = full_url,
                isNotified = false,
                final_discount = final_price,
                images = finalImagesArray,
                brands = brandModel,
                sub_category_name_en = isSubcategory_name_en,
                category_name_en = category_name_en,
                discountValue = 0.0,
                postDiscountPrice = 0.0,
                cartQuantity = 0,
                isAddedToAutoFill = true,
                autoFillCount = 0,
                isAddedToInstallment = false,
                installmentProductCount = 4,
                isAddedToCart = false,
                bundle_tag_en = bundle_tag_s,
                cartValidation = null,
                seller = sellerModel,
                pivot = null
            )

        } catch (e: Exception) {
            // Wraps the cause with the product id so the failing record can be identified from the
            // log.
            Timber.tag("AlgoliaProductMapper")
                .e(Exception("product id: $productId", e))
            return null
        }

    }


}
