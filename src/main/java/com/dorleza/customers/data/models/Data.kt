/*
 * Pairs non-null flow and name strings with a list of Product.
 */
package com.dorleza.customers.data.models

data class Data(
    val flow: String,
    val name: String,
    val products: List<Product>
)
