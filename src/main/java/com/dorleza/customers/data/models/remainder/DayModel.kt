/*
 * Describes one day by index and name, flagged when it is today.
 */
package com.dorleza.customers.data.models.remainder

data class DayModel(
    val index: Int,
    val name: String,
    val isToday: Boolean,
)
