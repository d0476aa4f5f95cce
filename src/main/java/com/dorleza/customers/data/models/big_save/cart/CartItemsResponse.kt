/*
 * Top-level cart response whose non-null data field wraps the shipment list.
 */
package com.dorleza.customers.data.models.big_save.cart

data class CartItemsResponse(val data : CartItemsDataResponse)
