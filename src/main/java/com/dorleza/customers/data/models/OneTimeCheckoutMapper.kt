package com.dorleza.customers.data.models

object OneTimeCheckoutMapper {
    /**
     * Copies fields one to one, so couponModel is never null here even though the model type
     * allows it.
     */
    fun toStoreCheckoutModel(response: OneTimeCheckoutResponse) = OneTimeCheckoutModel(
        id = response.id,
        orderNumber = response.orderNumber,
        deliveryFees = response.deliveryFees,
        // A coupon model is always built; its fields stay null when there is no coupon
        couponModel = CouponModel(
            response.coupon?.id,
            response.coupon?.value,
            response.coupon?.coupon_discount,
            null,
            null,
            null,
            null
        ),
        isInsurance = response.isInsurance,
        insuranceProvider = response.insuranceProvider,
        products = response.products,
    )
}
