/*
 * Pagination link strings default to empty, while prev defaults to a bare Any instance.
 */
package com.dorleza.customers.data.models.categories.subcategoryproucts

data class Links(
    val first: String="",
    val last: String="",
    val next: String="",
    val prev: Any=Any()
)
