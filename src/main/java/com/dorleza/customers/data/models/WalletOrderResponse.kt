/*
 * Holds an order's id, optional number and type as received.
 */
package com.dorleza.customers.data.models

data class WalletOrderResponse(
    val id: Int,
    val order_number: String?,
    val type: String?
)
