/*
 * Holds one landing page entry with the same fields as LandingPageResponse, but no Gson key
 * annotations.
 */
package com.dorleza.customers.data.models

data class LandingPageModel(
    val id: Int,
    val name: String,
    val description: String,
    val slug: String,
    val delivery_fees: String?,
    val is_hidden: Int,
    val delivery_time: String?,
    val offer: String?,
    val image: String,
    val mediaUrl: String?,
    val mediaType: String?
)
