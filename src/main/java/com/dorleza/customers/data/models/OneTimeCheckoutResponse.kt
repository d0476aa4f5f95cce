/*
 * Gson target for a one-time checkout payload: @SerializedName maps snake_case JSON keys onto
 * camelCase properties. OneTimeCheckoutMapper copies it into OneTimeCheckoutModel, keeping only
 * the coupon's id, value and discount.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class OneTimeCheckoutResponse(
    val id: Int,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("delivery_fees")
    val deliveryFees: Double?,
    @SerializedName("coupon")
    val coupon: CouponResponse?,
    @SerializedName("is_insurance")
    val isInsurance: Boolean,
    @SerializedName("insurance_provider")
    val insuranceProvider: String?,
    @SerializedName("products")
    val products: List<NewProductModel>
)
