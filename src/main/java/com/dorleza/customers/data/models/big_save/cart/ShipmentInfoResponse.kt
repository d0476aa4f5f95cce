/*
 * Cart totals read from JSON by Gson; @SerializedName maps snake_case keys, and unannotated fields
 * use their own names.
 */
package com.dorleza.customers.data.models.big_save.cart

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave fields null; walletUsed is an Int, while the other amounts are Double.
 */
data class ShipmentInfoResponse(
    val coupon: String?,
    val currency: String?,
    @SerializedName("final_total")
    val finalTotal: Double?,
    @SerializedName("sub_total")
    val subTotal: Double?,
    @SerializedName("you_saved")
    val youSaved: Double?,
    @SerializedName("wallet_balance")
    val walletBalance: Double?,
    @SerializedName("wallet_used")
    val walletUsed: Int?,
    @SerializedName("delivery_fees")
    val deliveryFees: Double?,
    @SerializedName("discount")
    val discount: Double?
)
