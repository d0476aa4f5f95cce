/*
 * Envelope whose data field holds orders plus paging metadata.
 */
package com.dorleza.customers.data.models

data class OrdersDataResponse(
    val data: OrdersResponse
)
