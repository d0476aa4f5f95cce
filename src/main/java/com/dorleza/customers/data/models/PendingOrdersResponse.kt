/*
 * Holds one message string, which is empty unless a value is passed.
 */
package com.dorleza.customers.data.models

data class PendingOrdersResponse(
    val message: String = "",
)
