/*
 * Holds one wallet entry with linked order ids, status and amounts; only expire_date,
 * transaction_id and value can be reassigned.
 */
package com.dorleza.customers.data.models

data class WalletResponse(
    val created_at: WalletCreatedAt?,
    var expire_date: String?,
    var transaction_id: String?,
    val id: Int,
    val order: WalletOrderResponse?,
    val one_time_order_id: Int?,
    val order_number: String?,
    val status: String?,
    val store_order_id: Int?,
    val total_wallet: Int?,
    var value: String?
)
