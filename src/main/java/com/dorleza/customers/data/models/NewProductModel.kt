/*
 * Holds one product record read from JSON through Gson, together with per-item screen state kept
 * on the same object. Where a property name differs from its JSON key, a SerializedName annotation
 * supplies the key; all other properties rely on their snake_case names matching the keys
 * directly. Serializable lets a whole instance be written by Java object serialization.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.brands.BrandModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The mutable vars are flags and counters such as the loading states, adapterPos and the cart and
 * installment counts, so they can be changed in place after parsing. Because not every parameter
 * has a default, Gson cannot use the constructor, so defaults like cartDiscount = 0.0 apply only
 * to instances built in Kotlin.
 */
data class NewProductModel(
    val id: Int,
    val brand: Int,
    val price: Double,
    val discount: Double,
    val final_price: Double,
    val title: String,
    val description: String? = "",
    val coupon_description: String?,
    val slug: String,
    val full_url: String,
    val images: List<String?>?,
    val brands: BrandModel?,
    val category: String,
    var is_notified: Boolean,
    val out_of_stock: Boolean,
    var is_favorite: Boolean,
    val bundle_tag: String,
    val active: Boolean,
    val seller: SellerModel?,
    val pivot: PivotModel?,
    var cart_quantity: Int,
    @SerializedName("cart_discount")
    var cartDiscount: Double = 0.0,
    var isAddedToAutoFill: Boolean,
    var autoFillCount: Int = 0,
    var isAddedToInstallment: Boolean,
    var installmentProductCount: Int,
    var isAddedToCart: Boolean,
    var addToCartBtnLoading: Boolean,
    var addToCartCountBtnLoading: Boolean,
    var notifyLoading: Boolean,
    var addToFavLoading: Boolean,
    var adapterPos: Int = 0,
    var main_category_id: Int = 0,
    var need_prescription: Boolean,
    @SerializedName("need_prescription_msg")
    var needPrescriptionMsg: String?,
    var low_stock: Boolean,
    var sold_by: String? = "",
    var delivery_time: String? = "",
    var not_return: String? = "",
    var highlights: String? = "",
    var buy_with: ArrayList<BuyWithModel?>? = null,
    var specifications: ArrayList<SpecificationsItem?>? = null,
    var max_quantity: Int = 0,
    @SerializedName("flow_type")
    val flowType: String?,
    @SerializedName("gameball_points")
    val gameballPoints: Double?,
    @SerializedName("zone_availability")
    val zoneAvailability: Boolean?,
) : Serializable {
}
