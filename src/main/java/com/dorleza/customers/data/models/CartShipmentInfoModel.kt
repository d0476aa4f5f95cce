/*
 * Seller name, delivery details and money totals of one shipment, filled by CartMapper with
 * localized defaults for empty text.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CartShipmentInfoModel(
    var name: String?,
    var totalPrice: Double,
    var discount: Double,
    var deliveryTime: String?,
    var image: String?,
    var deliveryFees: Any?,
    var finalPrice: Double,
    var walletCharged: Double
) : Serializable
