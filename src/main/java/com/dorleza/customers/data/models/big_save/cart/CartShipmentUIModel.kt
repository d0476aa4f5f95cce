/*
 * Serializable display model of one shipment, in which products and adapterPosition can be
 * reassigned after construction.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class CartShipmentUIModel(
    var products: List<CartItemUIModel>,
    val shipmentInfo: ShipmentInfoUIModel,
    var adapterPosition : Int
) : Serializable
