/*
 * Paging counters and path for a paged result; every field defaults to zero or an empty string.
 */
package com.dorleza.customers.data.models.categories.subcategoryproucts

data class Meta(
    val current_page: Int=0,
    val from: Int=0,
    val last_page: Int=0,
    val path: String="",
    val per_page: Int=0,
    val to: Int=0,
    val total: Int=0
)
