package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only the multi-word fields carry a SerializedName value, written in snake_case. The nullable fields match
 * those OfferLandingPageModel leaves nullable.
 */
data class OfferLandingPageResponse (

    val id: Int,
    val name: String,
    val slug: String,
    val image: String,
    val offer: String?,
    @field:SerializedName(value ="is_active",) val isActive: String,
    @field:SerializedName(value ="delivery_fees",) val deliveryFees: String?,
    @field:SerializedName(value ="delivery_time",) val deliveryTime: String?,
    val description: String,
    @field:SerializedName(value ="media_url",) val mediaUrl: String?,
    @field:SerializedName(value ="media_type",) val mediaType: String?
)
