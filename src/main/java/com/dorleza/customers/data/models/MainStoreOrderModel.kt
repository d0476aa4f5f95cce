/*
 * Holds one main store order with its shipments, a nullable address and nullable payment fields;
 * numberOfShipments is stored apart from the shipments list.
 */
package com.dorleza.customers.data.models

data class MainStoreOrderModel(
    val id: Int,
    val orderDetails: String?,
    val address: AddressModel?,
    val orderNumber: String,
    val paymentMethod: String?,
    val active: Boolean,
    val numberOfShipments: Int,
    val type: String,
    val shipments: List<OrderShipmentModel>,
    val paymentType: String?,
    val paymentStatus: String?,
    val paymentMessage: String?
)
