/*
 * Groups the wallet entries of one month under that month's name label.
 */
package com.dorleza.customers.data.models

data class TransactionModel(
    val monthName: String,
    val monthTransactions: ArrayList<WalletModel>
)
