/*
 * Offer header display data: hint and header default to empty text, while the nullable fields have
 * no defaults and must be passed.
 */
package com.dorleza.customers.data.models

data class OfferDetailsHeaderModel(
    val offerHint: String = "",
    val offerHeader: String = "",
    val deliveryFees: String?,
    val deliveryTime: String?,
    val promoDesc: String?,
    val offerImage: String?,
    val mediaUrl: String?,
    val mediaType: String?

)
