/*
 * Pairs an integer code with a payload that is carried as a single plain string.
 */
package com.dorleza.customers.data.models.checkout

data class CheckoutResponse(
   val code: Int,
   val data: String
)
