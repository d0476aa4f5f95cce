/*
 * Pairs one page of orders with its pagination metadata.
 */
package com.dorleza.customers.data.models

data class OrdersResponse(
    val orders: List<OrderResponse>,
    val meta: OrdersMeta
)
