/*
 * Bundles shipping, coupon amount, item count, order type, coupon name and value into one
 * immutable record.
 */
package com.dorleza.customers.data.models

data class PurchaseData(
    val shipping: Double,
    val coupon: Double,
    val numItem: Int,
    val orderType: String,
    val coupon_name: String,
    val value: Double
)
