/*
 * Wraps a single one-time order response in a data field.
 */
package com.dorleza.customers.data.models

data class OneTimeOrderDataResponse(
    val data: OneTimeOrderResponse
)
