/*
 * Wraps a list of CartItemResponse entries under one data field.
 */
package com.dorleza.customers.data.models

data class SyncCartDataResponse(
    val data: List<CartItemResponse>
)
