/*
 * Wallet total, lists of WalletModel under String keys, and a transaction list.
 */
package com.dorleza.customers.data.models

data class WalletDataModel(
    val totalWallet:Double,
    val months:Map<String,List<WalletModel>>,
    val transactions:ArrayList<TransactionModel>
)
