/*
 * Describes one product as Gson reads it from JSON. Fields marked with @SerializedName take their
 * values from the snake_case key named there. All other fields read the key that matches the
 * property name.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only totalPoints and zoneAvailability are declared nullable. seller and totalPoints are typed
 * Any, so they take whatever JSON shape arrives. totalPoints reads a key unlike its own name.
 */
data class Product(
    val active: Boolean,
    @SerializedName("bundle_tag")
    val bundleTag: String,
    @SerializedName("cart_quantity")
    val cartQuantity: Int,
    val category: String,
    @SerializedName("coupon_description")
    val couponDescription: String,
    @SerializedName("final_price")
    val finalPrice: Double,
    @SerializedName("full_url")
    val fullUrl: String,
    val id: Int,
    val images: List<String>,
    @SerializedName("in_stock")
    val inStock: Boolean,
    @SerializedName("is_favorite")
    val isFavorite: Boolean,
    @SerializedName("is_notified")
    val isNotified: Boolean,
    @SerializedName("low_stock")
    val lowStock: Boolean,
    @SerializedName("main_category_id")
    val mainCategoryId: Int,
    @SerializedName("max_quantity")
    val maxQuantity: Int,
    @SerializedName("need_prescription")
    val needPrescription: Boolean,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    val price: Int,
    val seller: Any,
    val slug: String,
    val title: String,
    @SerializedName("gameball_points")
    val totalPoints: Any?,
    @SerializedName("zone_availability")
    val zoneAvailability: Boolean?
)
