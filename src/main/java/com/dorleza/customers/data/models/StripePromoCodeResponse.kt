/*
 * Holds a promo code result: optional plan, final discounted price and optional coupon.
 */
package com.dorleza.customers.data.models

data class StripePromoCodeResponse(
    val plan: PackageResponse?,
    val final_discounted_price: Double,
    val coupon: String?
)
