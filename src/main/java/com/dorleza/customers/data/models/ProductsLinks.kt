/*
 * Page URLs of a paged list, where next and prev are untyped.
 */
package com.dorleza.customers.data.models

data class ProductsLinks(
    val first: String,
    val last: String,
    val next: Any,
    val prev: Any
)
