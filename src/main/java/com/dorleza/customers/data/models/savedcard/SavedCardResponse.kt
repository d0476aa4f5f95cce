/*
 * Wraps a list of saved cards, and the list itself is non-null.
 */
package com.dorleza.customers.data.models.savedcard

data class SavedCardResponse(
    val data: List<SavedCard>
)
