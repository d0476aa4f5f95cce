/*
 * Builds the cart UI model from the response, mapping only its shipments through the injected
 * ShipmentsMapper.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.CartItemsResponse
import com.dorleza.customers.data.models.big_save.cart.CartItemsUIModel

class CartItemsUIMapper(
    private val shipmentsMapper: ShipmentsMapper,
) {
    /**
     * A null shipments list becomes an empty one, so the UI model always gets a list.
     */
    fun toCartItemsUIModel(input: CartItemsResponse) : CartItemsUIModel{
        return CartItemsUIModel(
            shipments = shipmentsMapper.toShipmentUIModels(input.data.shipments ?: emptyList())
        )
    }
}
