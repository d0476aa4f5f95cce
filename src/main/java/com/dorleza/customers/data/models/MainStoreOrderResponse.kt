/*
 * Holds one main-store order with its delivery address, payment and status fields, and the
 * shipments it contains.
 */
package com.dorleza.customers.data.models

data class MainStoreOrderResponse(
    val id: Int,
    val order_details: String?,
    val address: AddressResponse,
    val order_number: String,
    val payment_method: String?,
    val active: Boolean,
    val number_of_shipments: Int,
    val type: String,
    val shipments: List<OrderShipmentResponse>
)
