/*
 * Pagination for the order list: pages, item range, size, total.
 */
package com.dorleza.customers.data.models

data class OrdersMeta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val path: String,
    val per_page: Int,
    val to: Int,
    val total: Int
)
