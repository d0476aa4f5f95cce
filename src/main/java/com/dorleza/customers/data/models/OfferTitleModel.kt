/*
 * Offer title whose mutable isSelected flag starts false when not given.
 */
package com.dorleza.customers.data.models

data class OfferTitleModel (
    val id: Int,
    val title: String,
    var isSelected: Boolean = false
)
