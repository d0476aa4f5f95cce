/*
 * Cart state for the app: shipments, checkout totals and coupon.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CartModel(
    var data: List<CartShipmentModel>,
    val checkoutData: CartCheckoutDataModel,
    val coupon: CouponModel?
) : Serializable
