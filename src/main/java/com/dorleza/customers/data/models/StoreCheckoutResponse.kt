/*
 * Checkout result with a non-null id and order_number, which StoreCheckoutMapper copies into
 * StoreCheckoutModel.
 */
package com.dorleza.customers.data.models

data class StoreCheckoutResponse(
    val id: Int,
    val order_number: String,
)
