/*
 * Wraps a OneTimeCheckoutResponse in an envelope whose one field is data.
 */
package com.dorleza.customers.data.models

data class OneTimeCheckoutDataResponse(
    val data: OneTimeCheckoutResponse
)
