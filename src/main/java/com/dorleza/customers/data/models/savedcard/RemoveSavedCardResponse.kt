/*
 * Pairs a message string with a boolean status for card removal.
 */
package com.dorleza.customers.data.models.savedcard

data class RemoveSavedCardResponse(
    val message: String,
    val status: Boolean
)
