package com.dorleza.customers.data.models.big_save.cart

import fq.c_2

/**
 * Every field is nullable, so any of them may be missing and must be checked before use.
 */
data class CartShipmentResponse(
    @c_2("delivery_options")
    val deliveryOptions: List<DeliveryOptionResponse>?,
    @c_2("payment_summary")
    val paymentSummary: List<PaymentSummaryResponse>?,
    @c_2("products")
    val products: List<CartProductResponse>?,
    @c_2("shipment_info")
    val shipmentInfo: ShipmentInfoResponse?,
    @c_2("seltetor_discount_message")
    val selteTorDiscountMsg : String?
)
