/*
 * Turns Meilisearch search hits into the app's product models, and turns those product models into
 * cart UI models. Each public mapping call first reloads the locale preference into the shared
 * appLocale field. That field decides whether the Arabic or the English text fields are used.
 * Price and availability come from the hit's zone variation that matches the "zoneId"
 * remote-config value, with the hit's own fields used when no variation matches. A failure while
 * building a model is logged and returned as null rather than thrown.
 */
package app.mapper

import com.dorleza.customers.data.models.NewProductModel
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel
import com.dorleza.customers.data.models.brands.BrandModel
import com.dorleza.customers.data.models.meili_search_search.Hit
import com.dorleza.customers.data.models.meili_search_search.ZoneVariation
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel

import app.ui.extensions.MoneyRounder
import app.ui.extensions.getRemoteConfig
import app.util.PreferenceStore
import app.util.ResourceWrapper

import timber.log.Timber

import org.koin.core.component.KoinComponent

import java.util.Collections

import kotlin.LazyThreadSafetyMode

/**
 * As a Koin-aware singleton, it pulls its dependencies from the global Koin container instead of
 * taking them through a constructor.
 */
object MeilisearchProductMapper : KoinComponent {

    private val resourcesUtil: ResourceWrapper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ResourceWrapper>() }
    /**
     * Resolved from Koin on first use, which is the first mapping call. LazyThreadSafetyMode.NONE
     * adds no locking, so first use from several threads at once is not guarded.
     */
    private val preferencesUtil: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PreferenceStore>() }

    /**
     * Shared, mutable state on a singleton that every public mapping call overwrites. Only the
     * exact value "ar" switches output to Arabic fields, and any other value gives English.
     */
    private var appLocale = "en"

    /**
     * Builds the product with English text, then overwrites the text fields when the locale is
     * Arabic. Zone pricing is applied, and the UI-state flags are set to their idle defaults.
     * Returns null instead of throwing if anything fails.
     */
    fun toNewProductModel(
        hit: Hit,
    ): NewProductModel? {
        // Read on every call, so a locale change takes effect on the next mapping without
        // restarting the singleton.
        appLocale = preferencesUtil.getStringWithDefault("app_locale", "en").toString()
        // Any exception raised while building the model, such as a constructor rejecting a null
        // field, is caught below and turned into a null result.
        return try {
            var productTitle = hit.titleEn
            // The product gets a one-element image list holding only the hit's main image.
            val productImages = mutableListOf(hit.image)
            var description = hit.descriptionEn
            var couponDescription = hit.couponDescriptionEn.orEmpty()
            var bundleTag = hit.bundleTagEn
            var categoryTitle = hit.levelOneCategory?.titleEn.orEmpty()

            // A brand model is produced only when the hit carries brand data. Its id is fixed at 0
            // and it has no images, so only the title and slug come from the hit.
            val brand = hit.brands?.run {
                val brandTitle = titleEn
                BrandModel(
                    id = 0,
                    title = if (appLocale == "ar") titleAr else brandTitle,
                    slug = slug,
                    title_trans = "",
                    images = Collections.emptyList(),
                    isSelected = false,
                )
            }

            // This must run after the English defaults are assigned, because it replaces them
            // field by field. The brand title is chosen separately inside the block above.
            if (appLocale == "ar") {
                productTitle = hit.titleAr
                description = hit.descriptionAr
                couponDescription = hit.couponDescriptionAr.orEmpty()
                bundleTag = hit.bundleTagAr
                categoryTitle = hit.levelOneCategory?.titleAr.orEmpty()
            }

            // The matching zone variation feeds both prices and the zoneAvailability flag, so it
            // is looked up once and shared.
            val zoneVariation = findZoneVariation(hit)

            // If the variation price is 12, both price and finalPrice become 12.0 and the hit's
            // discount no longer shows in the gap between them. If no variation matches, price is
            // hit.price and finalPrice is the rounded hit.finalPrice.
            val price = resolvePrice(zoneVariation, hit)
            val finalPrice = resolveFinalPrice(zoneVariation, hit)

            // Nullable hit fields get fixed defaults here: discount becomes 0.0, active becomes
            // false and max_quantity becomes 0. The discount is rounded with MoneyRounder, and the
            // coupon text is trimmed of surrounding whitespace.
            return NewProductModel(
                id = hit.id,
                brand = 0,
                price = price,
                discount = hit.discount?.let { MoneyRounder.round(it.toDouble()) } ?: 0.0,
                final_price = finalPrice,
                title = productTitle,
                description = description,
                coupon_description = couponDescription.trim(),
                slug = hit.slug,
                full_url = hit.fullUrl,
                out_of_stock = hit.outOfStock,
                active = hit.active ?: false,
                images = productImages,
                bundle_tag = bundleTag,
                brands = brand,
                need_prescription = hit.needPrescription,
                needPrescriptionMsg = hit.needPrescriptionMsg.orEmpty(),
                low_stock = hit.lowStock,
                flowType = hit.flowType,
                max_quantity = hit.maxQuantity ?: 0,
                category = categoryTitle,
                gameballPoints = hit.totalPoints,
                // Without a matching zone variation the product counts as available
                zoneAvailability = zoneVariation == null || zoneVariation.availability == 1,
                is_notified = false, is_favorite = false, seller = null, pivot = null, cart_quantity = 0,
                isAddedToAutoFill = false, isAddedToInstallment = false, installmentProductCount = 0, isAddedToCart = false,
                addToCartBtnLoading = false, addToCartCountBtnLoading = false, notifyLoading = false, addToFavLoading = false,
            )
        } catch (e: Exception) {
            // Logged at debug level with the hit id so a dropped product can be traced; the caller
            // only sees null.
            Timber.d("MeilisearchProductMapper => product id: ${hit.id} $e")
            null
        }
    }

    /**
     * finalPrice is always 0 here. max_quantity takes the hit's maxQuantity, and 0 when that is
     * absent; quantity keeps its default of 1.
     */
    fun toPelreVoItemModel(
        hit: Hit,
    ): PelreVoCustomItemModel? {
        // Rewrites the same shared locale field as toNewProductModel.
        appLocale = preferencesUtil.getStringWithDefault("app_locale", "en").toString()
        return try {
            var productTitle = hit.titleEn

            if (appLocale == "ar") {
                productTitle = hit.titleAr
            }

            // Unlike toNewProductModel, the price is the hit's raw price with no zone-variation
            // lookup or rounding. The item type is always the literal "product".
            return PelreVoCustomItemModel(
                id = hit.id,
                price = hit.price,
                title = productTitle,
                image = hit.image,
                type = "product",
                max_quantity = hit.maxQuantity ?: 0,
            )
        } catch (e: Exception) {
            Timber.d("MeilisearchProductMapper => product id: ${hit.id} $e")
            null
        }
    }

    /**
     * Compares each variation's zoneId as a string against the remote-config string. A null entry
     * turns into the text "null" and so does not match a numeric zone. Returns the first match, or
     * null when the list is absent or nothing matches.
     */
    private fun findZoneVariation(hit: Hit): ZoneVariation? {
        val zoneId = getRemoteConfig().getString("zoneId")
        return hit.zonesVariations?.find {
            it?.zoneId.toString() == zoneId
        }
    }

    /**
     * A zone price wins over the hit's base price. Neither value is rounded here.
     */
    private fun resolvePrice(zoneVariation: ZoneVariation?, hit: Hit): Double {
        return zoneVariation?.price?.toDouble() ?: hit.price
    }

    /**
     * The zone price is used unrounded. Only the fallback hit.finalPrice goes through
     * MoneyRounder.
     */
    private fun resolveFinalPrice(zoneVariation: ZoneVariation?, hit: Hit): Double {
        return zoneVariation?.price?.toDouble() ?: MoneyRounder.round(hit.finalPrice)
    }

    /**
     * Declared as a member extension of this object, so callers need the object in scope to use
     * it. Prices are truncated by toInt, so a final price of 12.75 becomes 12. Null images are
     * dropped, a null zoneAvailability becomes false, and both quantity and cartQuantity take
     * cart_quantity.
     */
    fun NewProductModel.toCartProductUIModel(): CartProductUIModel {
        return CartProductUIModel(
            active = this.active,
            bundleTag = this.bundle_tag,
            cartDiscount = this.cartDiscount,
            cartQuantity = this.cart_quantity,
            category = this.category,
            couponDescription = this.coupon_description,
            deliveryTime = this.delivery_time,
            finalPrice = this.final_price.toInt(),
            flowType = this.flowType,
            fullUrl = this.full_url,
            gameballPoints = this.gameballPoints,
            id = this.id,
            images = this.images?.filterNotNull(),
            inStock = !this.out_of_stock,
            isFavorite = this.is_favorite,
            isNotified = this.is_notified,
            lowStock = this.low_stock,
            maxQuantity = this.max_quantity,
            needPrescription = this.need_prescription,
            needPrescriptionMsg = this.needPrescriptionMsg,
            outOfStock = this.out_of_stock,
            price = this.price.toInt(),
            quantity = this.cart_quantity,
            seller = this.seller,
            slug = this.slug,
            title = this.title,
            validationError = null,
            zoneAvailability = this.zoneAvailability ?: false,
            brand = this.brand,
            discount = this.discount,
            brands = this.brands,
            pivot = this.pivot,
            isAddedToAutoFill = this.isAddedToAutoFill,
            autoFillCount = this.autoFillCount,
            isAddedToInstallment = this.isAddedToInstallment,
            installmentProductCount = this.installmentProductCount,
            isAddedToCart = this.isAddedToCart,
            addToCartBtnLoading = this.addToCartBtnLoading,
            addToCartCountBtnLoading = this.addToCartCountBtnLoading,
            notifyLoading = this.notifyLoading,
            addToFavLoading = this.addToFavLoading,
            adapterPos = this.adapterPos,
            main_category_id = this.main_category_id,
            sold_by = this.sold_by,
            not_return = this.not_return,
            highlights = this.highlights,
        )
    }

}
