/*
 * Display-ready order summary; shipment count and date are held as strings.
 */
package com.dorleza.customers.data.models

data class OrderModel(
    val id: Int,
    val orderNumber: String,
    val active: Boolean,
    val numberOfShipments: String,
    val type: String,
    val date: String,
    val payMessage: String?
)
