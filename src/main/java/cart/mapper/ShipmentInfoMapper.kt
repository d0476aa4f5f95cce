/*
 * Converts a shipment's totals and wallet data into their UI model.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.ShipmentInfoResponse
import com.dorleza.customers.data.models.big_save.cart.ShipmentInfoUIModel

class ShipmentInfoMapper {
    /**
     * Coupon, currency, finalTotal, subTotal and youSaved keep their nulls. walletBalance,
     * deliveryFees and discount default to 0.0, while walletUsed defaults to the integer 0.
     */
    fun toShipmentInfoUIModel(input: ShipmentInfoResponse) : ShipmentInfoUIModel{
        return ShipmentInfoUIModel(
            coupon = input.coupon,
            currency = input.currency,
            finalTotal = input.finalTotal,
            subTotal = input.subTotal,
            youSaved = input.youSaved,
            walletBalance = (input.walletBalance ?: 0.0),
            walletUsed = input.walletUsed ?: 0,
            deliveryFees = input.deliveryFees ?: 0.0,
            discount = (input.discount ?: 0.0),
        )
    }
}
