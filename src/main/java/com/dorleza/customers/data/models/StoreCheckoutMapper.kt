/*
 * Stateless converter from StoreCheckoutResponse to StoreCheckoutModel that copies id unchanged
 * and order_number into orderNumber, with no checks or defaults.
 */
package com.dorleza.customers.data.models

object StoreCheckoutMapper {
    fun toStoreCheckoutModel(response: StoreCheckoutResponse): StoreCheckoutModel {
        return StoreCheckoutModel(
            id = response.id,
            orderNumber = response.order_number,
        )
    }
}
