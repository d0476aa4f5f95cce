/*
 * Paging position and totals of a list, named in snake_case without @SerializedName.
 */
package com.dorleza.customers.data.models

data class ProductsMeta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val path: String,
    val per_page: Int,
    val to: Int,
    val total: Int
)
