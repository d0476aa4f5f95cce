/*
 * Wallet and final_price as Doubles, with the snake_case name CartCheckoutDataModel spells
 * finalPrice.
 */
package com.dorleza.customers.data.models

data class CartCheckoutDataResponse (
    val wallet: Double,
    val final_price: Double
)
