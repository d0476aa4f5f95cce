/*
 * Carries one shipment's price summary, with delivery fees typed Any so they can hold a value of
 * any type.
 */
package com.dorleza.customers.data.models

data class CartShipmentInfoResponse
    (
        var name: String?,
        val total_price: Double,
        val discount: Double,
        val delivery_time: String?,
        val image: String?,
        val delivery_fees: Any,
        val final_price: Double,
        val wallet_charged: Double
    )
