/*
 * Coupon details that implement java.io.Serializable, so they can go through Java serialization;
 * only couponDescription is non-nullable.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class OneTimeCouponModel(
    val couponDiscount: Double?,
    val percentageLimit: Double?,
    val couponType: String?,
    val areaId: Int?,
    val id: Int?,
    val value: String?,
    val couponDescription: String,
    val message: String?,
) : Serializable
