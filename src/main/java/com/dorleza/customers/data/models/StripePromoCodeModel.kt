/*
 * Pairs a nullable PackageModel and a nullable coupon string with a non-null discounted price.
 */
package com.dorleza.customers.data.models

data class StripePromoCodeModel(
    val plan: PackageModel?,
    val finalDiscountedPrice: Double,
    val coupon: String?
)
