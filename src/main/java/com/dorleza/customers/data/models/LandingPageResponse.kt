package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

/**
 * The snake_case property names are kept as written, while mediaUrl and mediaType take their keys
 * from SerializedName.
 */
data class LandingPageResponse(
    val id: Int,
    val name: String,
    val description: String,
    val slug: String,
    val delivery_fees: String?,
    val is_hidden: Int,
    val delivery_time: String?,
    val offer: String?,
    val image: String,
    @field:SerializedName("media_url")
    val mediaUrl: String?,
    @field:SerializedName("media_type")
    val mediaType: String?
)
