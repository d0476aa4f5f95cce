/*
 * Holds one search hit parsed by Gson: an item with prices, stock and prescription flags, and
 * paired Arabic and English text, plus nested brand, category and zone-variation objects. Each
 * property is bound to its JSON key by @SerializedName, so Kotlin names can differ from the keys,
 * as totalPoints does for "gameball_points".
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through Kotlin's constructor checks, so a
 * key missing from the JSON can leave even a non-null property such as titleEn or image holding
 * null. Keys with no matching property are dropped. The List<Any> fields get Gson's default
 * element types, so a JSON number arrives as a Double and a JSON object as a map, not as a typed
 * model.
 */
data class Hit(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("brands")
    val brands: Brands?,
    @SerializedName("bundle_tag_ar")
    val bundleTagAr: String,
    @SerializedName("bundle_tag_en")
    val bundleTagEn: String,
    @SerializedName("center_pharmacy_id")
    val centerPharmacyId: Int,
    @SerializedName("cost_price")
    val costPrice: Double,
    @SerializedName("description_ar")
    val descriptionAr: String,
    @SerializedName("description_en")
    val descriptionEn: String,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("final_price")
    val finalPrice: Double,
    @SerializedName("flow_type")
    val flowType: String,
    @SerializedName("full_url")
    val fullUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("landing_pages")
    val landingPages: List<Any>?,
    @SerializedName("level_one_category")
    val levelOneCategory: LevelOneCategory?,
    @SerializedName("level_three_category")
    val levelThreeCategory: List<Any>?,
    @SerializedName("level_two_category")
    val levelTwoCategory: List<LevelTwoCategory?>?,
    @SerializedName("low_stock")
    val lowStock: Boolean,
    @SerializedName("meta_keywords_ar")
    val metaKeywordsAr: String,
    @SerializedName("meta_keywords_en")
    val metaKeywordsEn: String,
    @SerializedName("need_prescription")
    val needPrescription: Boolean,
    @SerializedName("need_prescription_msg")
    val needPrescriptionMsg: String?,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("sorting")
    val sorting: Int,
    @SerializedName("sorting_keyword_ar")
    val sortingKeywordAr: String?,
    @SerializedName("sorting_keyword_en")
    val sortingKeywordEn: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("coupon_description_en")
    val couponDescriptionEn: String?,
    @SerializedName("coupon_description_ar")
    val couponDescriptionAr: String?,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("max_quantity")
    val maxQuantity: Int?,
    @SerializedName("type")
    val type: String,
    @SerializedName("gameball_points")
    val totalPoints: Double?,
    @SerializedName("zones_variations")
    val zonesVariations: MutableList<ZoneVariation?>?
)
