/*
 * Holds six Int values and one path String, with equals, hashCode and copy generated.
 */
package com.dorleza.customers.data.models

data class AutoFillMeta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val path: String,
    val per_page: Int,
    val to: Int,
    val total: Int
)
