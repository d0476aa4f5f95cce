package com.dorleza.customers.data.models

import fq.c_2

/**
 * Only the multi-word fields carry a c_2 value, written in snake_case. The nullable fields match
 * those OfferLandingPageModel leaves nullable.
 */
data class OfferLandingPageResponse (

    val id: Int,
    val name: String,
    val slug: String,
    val image: String,
    val offer: String?,
    @field:c_2(value ="is_active",) val isActive: String,
    @field:c_2(value ="delivery_fees",) val deliveryFees: String?,
    @field:c_2(value ="delivery_time",) val deliveryTime: String?,
    val description: String,
    @field:c_2(value ="media_url",) val mediaUrl: String?,
    @field:c_2(value ="media_type",) val mediaType: String?
)
