package com.dorleza.customers.data.models.big_save

/**
 * The company behind the benefits: its name and logo, as the monthly screen shows them.
 */
data class Company(
    val name: String?,
    val image: String?
)
