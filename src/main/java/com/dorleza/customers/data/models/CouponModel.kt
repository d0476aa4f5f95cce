/*
 * Holds one coupon's value, discount, area, type and limit, all nullable; Serializable lets Java
 * serialization write it whole.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CouponModel(
    val id: Int?,
    val value: String?,
    val couponDiscount: Double?,
    val areaId: Int?,
    val couponType: String?,
    val percentageLimit: Double?,
    val couponDescription: String?
) : Serializable
