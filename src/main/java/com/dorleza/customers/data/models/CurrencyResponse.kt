package com.dorleza.customers.data.models

/**
 * Every field is nullable; callers must handle missing id and name.
 */
data class CurrencyResponse(
    val id: Int?,
    val name: String?,
)
