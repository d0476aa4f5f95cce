/*
 * Wallet order with integer id and optional order number, type.
 */
package com.dorleza.customers.data.models

data class WalletOrderModel(
    val id: Int,
    val orderNumber: String?,
    val type: String?
)
