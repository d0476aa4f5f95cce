/*
 * Assembles one shipment's UI model by handing each nested part of the response to its own
 * injected mapper: delivery options, payment summary rows, products and shipment info. The list
 * mappers each delegate in turn to a per-item mapper.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.CartShipmentResponse
import com.dorleza.customers.data.models.big_save.cart.ShipmentUIModel

class ShipmentMapper(
    private val deliveryOptionsMapper: DeliveryOptionsMapper,
    private val paymentSummariesMapper: PaymentSummariesMapper,
    private val productsMapper: CartProductsMapper,
    private val shipmentInfoMapper: ShipmentInfoMapper,
) {
    /**
     * The three list fields get an empty list when the response's list is null, so they are never
     * null in the UI model. shipmentInfo, by contrast, stays null when it is absent rather than
     * being defaulted. A missing selteTorDiscountMsg becomes an empty string.
     */
    fun toShipmentUIModel(input: CartShipmentResponse) : ShipmentUIModel{
        return ShipmentUIModel(
            deliveryOptions = deliveryOptionsMapper.toDeliveryOptionUIModels(input.deliveryOptions ?: emptyList()),
            paymentSummary = paymentSummariesMapper.toPaymentSummaryUIModels(input.paymentSummary ?: emptyList()),
            products = productsMapper.toCartProductUIModels(input.products ?: emptyList()),
            shipmentInfo = if (input.shipmentInfo == null) null else shipmentInfoMapper.toShipmentInfoUIModel(input.shipmentInfo!!),
            selteTorDiscountMsg = (input.selteTorDiscountMsg ?: "")
        )
    }
}
