/*
 * Mirrors a coupon's snake_case fields, without description; every field is nullable.
 */
package com.dorleza.customers.data.models

data class CouponResponse(
    val id: Int?,
    val value: String?,
    val coupon_discount: Double?,
    val area_id: Int?,
    val coupon_type: String?,
    val percentage_limit: Double?
)
