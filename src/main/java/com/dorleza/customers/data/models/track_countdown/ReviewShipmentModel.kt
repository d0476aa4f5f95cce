/*
 * Holds an order's id, the time it was placed as text, and its shipper's name.
 */
package com.dorleza.customers.data.models.track_countdown

data class ReviewShipmentModel(
    val orderId: Int,
    val placedAt: String,
    val shipmentBy: String
)
