/*
 * Property names are the snake_case JSON keys themselves; only id is non-nullable.
 */
package com.dorleza.customers.data.models

data class OneTimeCouponResponse(
    val coupon_discount: Double?,
    val percentage_limit: Double?,
    val coupon_type: String?,
    val area_id: Int?,
    val id: Int,
    val value: String?,

)
