/*
 * Pairs a shipment's product responses with its single shipment info response.
 */
package com.dorleza.customers.data.models

data class CartShipmentsResponse
    (
        var products: List<CartItemResponse>,
        val shipment_info: CartShipmentInfoResponse
    )
