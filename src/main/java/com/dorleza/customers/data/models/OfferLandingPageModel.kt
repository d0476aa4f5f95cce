/*
 * Holds one landing-page entry with the same fields and nullability as OfferLandingPageResponse,
 * minus the Gson name annotations.
 */
package com.dorleza.customers.data.models

data class OfferLandingPageModel (
    val id: Int,
    val name: String,
    val slug: String,
    val image: String,
    val offer: String?,
    val isActive: String,
    val deliveryFees: String?,
    val deliveryTime: String?,
    val description: String,
    val mediaUrl: String?,
    val mediaType: String?
)
