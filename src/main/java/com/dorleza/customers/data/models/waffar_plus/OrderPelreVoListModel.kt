package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

/**
 * Each property carries a snake_case c_2 key; none is nullable.
 */
data class OrderPelreVoListModel(
    @c_2("id")
    val id: Int,
    @c_2("order_number")
    val orderNumber: String,
    @c_2("status")
    val status: Int,
    @c_2("total_price")
    val totalPrice: Double,
)
