/*
 * Groups a month's list of days with its index, name and year.
 */
package com.dorleza.customers.data.models.remainder

data class MonthModel(
    val index: Int,
    val name: String,
    val year: Int,
    val days: List<DayModel>,
)
