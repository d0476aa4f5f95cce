/*
 * Maps each shipment response, in order, through the injected ShipmentMapper.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.CartShipmentResponse
import com.dorleza.customers.data.models.big_save.cart.ShipmentUIModel

class ShipmentsMapper(
    private val shipmentMapper: ShipmentMapper,
) {
    /**
     * CartItemsUIMapper supplies an empty list when the response has no shipments, so this then
     * returns an empty list.
     */
    fun toShipmentUIModels(input: List<CartShipmentResponse>) : List<ShipmentUIModel>{
        return input.map { shipmentMapper.toShipmentUIModel(it) }.toList()
    }
}
