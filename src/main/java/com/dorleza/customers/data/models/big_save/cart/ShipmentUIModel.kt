/*
 * Bundles one shipment's delivery options, payment summary lines, products, shipment info and a
 * message string; every field may be null.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class ShipmentUIModel(
    val deliveryOptions: List<DeliveryOptionUIModel>?,
    val paymentSummary: List<PaymentSummaryUIModel>?,
    val products: List<CartProductUIModel>?,
    val shipmentInfo: ShipmentInfoUIModel?,
    val selteTorDiscountMsg: String?
):Serializable
