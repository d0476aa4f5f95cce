/*
 * Display model of one cart item; quantity is mutable, and the whole item is Serializable.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class CartItemUIModel (
    val id : Int,
    var quantity : Int,
    val cartProductUIModel : CartProductUIModel
) : Serializable
