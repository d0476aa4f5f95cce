/*
 * Converts one delivery option response into its UI model. Every field except labelMessage is
 * given a default when it is null.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.DeliveryOptionResponse
import com.dorleza.customers.data.models.big_save.cart.DeliveryOptionUIModel

class DeliveryOptionMapper {
    /**
     * For example, a response carrying only id 3 gives an enabled, unselected option with
     * minSubTotal 0, newSubTotal 0.0, an empty description list, and empty time and title.
     */
    fun toDeliveryOptionUIModel(input : DeliveryOptionResponse) : DeliveryOptionUIModel{
        return DeliveryOptionUIModel(
            description = (input.description ?: emptyList()),
            id = (input.id ?: 0),
            isDisabled = (input.isDisabled ?: false),
            isSelected = (input.isSelected ?: false),
            labelMessage = input.labelMessage,
            minSubTotal = (input.minSubTotal ?: 0),
            newSubTotal = (input.newSubTotal ?: 0.0),
            time = (input.time ?: ""),
            title = (input.title ?: "")
        )
    }
}
