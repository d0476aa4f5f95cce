package com.dorleza.customers.data.models.meili_search_search

import json.JsonName

data class Hit(
    @JsonName("active")
    val active: Boolean?,
    @JsonName("brands")
    val brands: Brands?,
    @JsonName("bundle_tag_ar")
    val bundleTagAr: String,
    @JsonName("bundle_tag_en")
    val bundleTagEn: String,
    @JsonName("center_pharmacy_id")
    val centerPharmacyId: Int,
    @JsonName("cost_price")
    val costPrice: Double,
    @JsonName("description_ar")
    val descriptionAr: String,
    @JsonName("description_en")
    val descriptionEn: String,
    @JsonName("discount")
    val discount: Double?,
    @JsonName("final_price")
    val finalPrice: Double,
    @JsonName("flow_type")
    val flowType: String,
    @JsonName("full_url")
    val fullUrl: String,
    @JsonName("id")
    val id: Int,
    @JsonName("image")
    val image: String,
    @JsonName("landing_pages")
    val landingPages: List<Any>?,
    @JsonName("level_one_category")
    val levelOneCategory: LevelOneCategory?,
    @JsonName("level_three_category")
    val levelThreeCategory: List<Any>?,
    @JsonName("level_two_category")
    val levelTwoCategory: List<LevelTwoCategory?>?,
    @JsonName("low_stock")
    val lowStock: Boolean,
    @JsonName("meta_keywords_ar")
    val metaKeywordsAr: String,
    @JsonName("meta_keywords_en")
    val metaKeywordsEn: String,
    @JsonName("need_prescription")
    val needPrescription: Boolean,
    @JsonName("need_prescription_msg")
    val needPrescriptionMsg: String?,
    @JsonName("out_of_stock")
    val outOfStock: Boolean,
    @JsonName("price")
    val price: Double,
    @JsonName("slug")
    val slug: String,
    @JsonName("sorting")
    val sorting: Int,
    @JsonName("sorting_keyword_ar")
    val sortingKeywordAr: String?,
    @JsonName("sorting_keyword_en")
    val sortingKeywordEn: String?,
    @JsonName("status")
    val status: String,
    @JsonName("title_ar")
    val titleAr: String,
    @JsonName("coupon_description_en")
    val couponDescriptionEn: String?,
    @JsonName("coupon_description_ar")
    val couponDescriptionAr: String?,
    @JsonName("title_en")
    val titleEn: String,
    @JsonName("max_quantity")
    val maxQuantity: Int?,
    @JsonName("type")
    val type: String,
    @JsonName("gameball_points")
    val totalPoints: Double?,
    @JsonName("zones_variations")
    val zonesVariations: MutableList<ZoneVariation?>?
)
