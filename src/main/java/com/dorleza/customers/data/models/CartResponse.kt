/*
 * Raw cart response that CartMapper.toCartModel turns into CartModel.
 */
package com.dorleza.customers.data.models

data class CartResponse(
    var data: List<CartShipmentsResponse>,
    val check_out_shipments: CartCheckoutDataResponse,
    val coupon: CouponResponse?
)
