/*
 * Serializable cart line pairing a product with a mutable quantity and nullable validationError.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CartItem(
    val id: Int,
    var quantity: Int,
    val validationError: String?,
    val product: NewProductModel
) : Serializable
