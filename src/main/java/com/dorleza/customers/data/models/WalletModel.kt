/*
 * A wallet entry ready for display, built by WalletMapper; its dates are already formatted text.
 */
package com.dorleza.customers.data.models

data class WalletModel(
    val createdAt: String?,
    val yearMonthDate: String?,
    var expireDate: String?,
    var transactionId: String?,
    val id: Int,
    val oneTimeOrderId: Int?,
    val orderNumber: String?,
    val status: String?,
    val storeOrderId: Int?,
    val totalWallet: Int?,
    var value: String?
)
