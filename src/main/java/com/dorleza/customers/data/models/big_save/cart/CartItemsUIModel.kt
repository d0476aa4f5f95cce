/*
 * Display counterpart of the shipments payload, Serializable, with a nullable shipment list.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class CartItemsUIModel(val shipments : List<ShipmentUIModel>?) : Serializable
