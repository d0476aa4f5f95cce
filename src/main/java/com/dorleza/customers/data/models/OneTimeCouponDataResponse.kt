/*
 * Envelope carrying a numeric code, a OneTimeCouponResponse under data and an optional message.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class OneTimeCouponDataResponse(
    val code: Int,
    val data: OneTimeCouponResponse,
    @SerializedName("message")
    val message: String?

)
