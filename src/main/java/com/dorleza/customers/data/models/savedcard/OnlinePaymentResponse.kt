/*
 * Holds iframe, code and error as strings, none of them nullable.
 */
package com.dorleza.customers.data.models.savedcard

data class OnlinePaymentResponse(
    val iframe: String,
    val code: String,
    val error: String
)
