/*
 * Groups suggested cart products under an optional, nullable name.
 */
package com.dorleza.customers.data.models

import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel

data class CartSuggestedProducts(
    val name: String?,
    val products: List<CartProductUIModel>
)
