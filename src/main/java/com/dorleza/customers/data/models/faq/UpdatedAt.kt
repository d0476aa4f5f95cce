/*
 * Holds an update timestamp as a date string plus timezone details.
 */
package com.dorleza.customers.data.models.faq

data class UpdatedAt(
    val date: String,
    val timezone: String,
    val timezone_type: Int
)
