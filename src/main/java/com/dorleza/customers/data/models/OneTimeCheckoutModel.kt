/*
 * Holds a one-time checkout for app use, with couponModel nullable even though
 * OneTimeCheckoutMapper always fills it.
 */
package com.dorleza.customers.data.models

data class OneTimeCheckoutModel(
    val id: Int,
    val orderNumber: String,
    val deliveryFees: Double?,
    val couponModel: CouponModel?,
    val products: List<NewProductModel>,
    val isInsurance: Boolean,
    val insuranceProvider: String?,
)
