package com.dorleza.customers.data.models

import fq.c_2

/**
 * Only totalPoints and zoneAvailability are nullable. Every other field is declared non-null, so
 * code reading them does no null checks. seller and totalPoints are typed Any and need casting
 * before use.
 */
data class Product(
    val active: Boolean,
    @c_2("bundle_tag")
    val bundleTag: String,
    @c_2("cart_quantity")
    val cartQuantity: Int,
    val category: String,
    @c_2("coupon_description")
    val couponDescription: String,
    @c_2("final_price")
    val finalPrice: Double,
    @c_2("full_url")
    val fullUrl: String,
    val id: Int,
    val images: List<String>,
    @c_2("in_stock")
    val inStock: Boolean,
    @c_2("is_favorite")
    val isFavorite: Boolean,
    @c_2("is_notified")
    val isNotified: Boolean,
    @c_2("low_stock")
    val lowStock: Boolean,
    @c_2("main_category_id")
    val mainCategoryId: Int,
    @c_2("max_quantity")
    val maxQuantity: Int,
    @c_2("need_prescription")
    val needPrescription: Boolean,
    @c_2("out_of_stock")
    val outOfStock: Boolean,
    val price: Int,
    val seller: Any,
    val slug: String,
    val title: String,
    @c_2("gameball_points")
    val totalPoints: Any?,
    @c_2("zone_availability")
    val zoneAvailability: Boolean?
)
