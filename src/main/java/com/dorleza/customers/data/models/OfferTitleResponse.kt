/*
 * Offer title with id and title only, without OfferTitleModel's isSelected flag.
 */
package com.dorleza.customers.data.models

data class OfferTitleResponse (
    val id: Int,
    val title: String
)
