/*
 * Holds a dated entry whose id defaults to zero, and is Serializable and sortable.
 */
package com.dorleza.customers.data.models.remainder

import java.io.Serializable
import java.util.Date

data class TakeOnDateModel(
    val id: Long = 0,
    val date: String,
    val dateObject: Date,

    ) : Comparable<TakeOnDateModel>, Serializable {
    /**
     * Orders entries by the Date object alone, so the date string and id never affect sorting.
     */
    override fun compareTo(other: TakeOnDateModel): Int {
        return dateObject.compareTo(other.dateObject)
    }
}
