/*
 * Wallet total with a nullable data list and nullable links and meta.
 */
package com.dorleza.customers.data.models

data class WalletDataResponse(
    val total_wallet:Double,
    val data:ArrayList<WalletResponse>?,
    val links: WalletLinks?,
    val meta: WalletMeta?
)
