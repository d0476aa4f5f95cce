/*
 * Gson model of one cart shipment, mapping snake_case JSON keys onto camelCase properties through
 * SerializedName, so seltetor_discount_message lands in selteTorDiscountMsg; every field is
 * nullable, so a missing key reads as null.
 */
package com.dorleza.customers.data.models.big_save.cart

import com.google.gson.annotations.SerializedName

data class CartShipmentResponse(
    @SerializedName("delivery_options")
    val deliveryOptions: List<DeliveryOptionResponse>?,
    @SerializedName("payment_summary")
    val paymentSummary: List<PaymentSummaryResponse>?,
    @SerializedName("products")
    val products: List<CartProductResponse>?,
    @SerializedName("shipment_info")
    val shipmentInfo: ShipmentInfoResponse?,
    @SerializedName("seltetor_discount_message")
    val selteTorDiscountMsg : String?
)
