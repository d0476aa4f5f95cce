/*
 * One saved card entry, where is_main is an Int rather than a Boolean.
 */
package com.dorleza.customers.data.models.savedcard

data class SavedCard(
    val card_type: String,
    val icon: String,
    val id: Int,
    val is_main: Int,
    val last_4_digits: String
)
