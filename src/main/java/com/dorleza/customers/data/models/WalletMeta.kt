/*
 * Pagination details for a wallet listing: page numbers, item range and totals.
 */
package com.dorleza.customers.data.models

data class WalletMeta(
  val current_page: Int,
  val from: Int,
  val last_page: Int,
  val path: String,
  val per_page: Int,
  val to: Int,
  val total: Int
)
