/*
 * Links a date string and its Date to an alarm request code, with a mutable id.
 */
package com.dorleza.customers.data.models.remainder

import java.util.Date

data class PillTakeTimeModel(
    var id: Long,
    val isFirstItem: Boolean = false,
    val date: String,
    val dateObject: Date,
    val alarmRequestCode: Int,
) {}
