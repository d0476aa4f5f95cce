/*
 * Maps each delivery option response, in order, through the injected DeliveryOptionMapper.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.DeliveryOptionResponse
import com.dorleza.customers.data.models.big_save.cart.DeliveryOptionUIModel

class DeliveryOptionsMapper(
    private val deliveryOptionMapper: DeliveryOptionMapper,
) {
    /**
     * ShipmentMapper passes an empty list here when the response has none, so the result is an
     * empty list.
     */
    fun toDeliveryOptionUIModels(input: List<DeliveryOptionResponse>) : List<DeliveryOptionUIModel>{
        return input.map { deliveryOptionMapper.toDeliveryOptionUIModel(it) }.toList()
    }
}
