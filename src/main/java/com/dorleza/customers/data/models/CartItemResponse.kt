/*
 * Cart line with no id field: mutable quantity, nullable validation_error, and the product.
 */
package com.dorleza.customers.data.models

data class CartItemResponse(
    var quantity: Int,
    val validation_error: String?,
    val product: NewProductModel
)
