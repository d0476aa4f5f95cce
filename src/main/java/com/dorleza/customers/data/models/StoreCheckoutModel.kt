/*
 * Holds a checkout's id and orderNumber, as StoreCheckoutMapper builds it from the response
 * fields.
 */
package com.dorleza.customers.data.models

data class StoreCheckoutModel(
    val id: Int,
    val orderNumber: String,
)
