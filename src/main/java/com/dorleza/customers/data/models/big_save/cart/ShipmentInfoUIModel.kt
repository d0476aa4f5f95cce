/*
 * Java-serializable cart totals with the response's fields but no JSON key mapping; all are
 * nullable and walletUsed stays Int.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class ShipmentInfoUIModel(
    val coupon: String?,
    val currency: String?,
    val finalTotal: Double?,
    val subTotal: Double?,
    val youSaved: Double?,
    val walletBalance: Double?,
    val walletUsed: Int?,
    val deliveryFees: Double?,
    val discount: Double?
) : Serializable
