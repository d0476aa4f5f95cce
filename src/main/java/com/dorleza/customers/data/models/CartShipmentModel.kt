package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * Serializable, so CartItem and CartShipmentInfoModel must be serializable for Java serialization
 * to succeed.
 */
data class CartShipmentModel(
    var products: List<CartItem>,
    val shipmentInfo: CartShipmentInfoModel,
    var adapterPosition: Int
) : Serializable
