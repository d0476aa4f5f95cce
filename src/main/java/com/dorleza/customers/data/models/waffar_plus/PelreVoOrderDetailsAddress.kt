package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

/**
 * Data class representing the address of a Waffar Plus order.
 */
data class PelreVoOrderDetailsAddress(
    @c_2("description")
    val description: String,
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String
)
