/*
 * Holds the parsed cart shipments, and the list is nullable when the JSON omits it.
 */
package com.dorleza.customers.data.models.big_save.cart

data class CartItemsDataResponse(val shipments : List<CartShipmentResponse>?)
