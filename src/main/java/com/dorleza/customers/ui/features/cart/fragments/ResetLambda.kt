/*
 * When invoked, re-applies the cart fragment's coupon state.
 */
package com.dorleza.customers.ui.features.cart.fragments

class ResetLambda(private val cartFragment2: CartFragment) : () -> Unit {
    override fun invoke() {
        cartFragment2.bindCouponState()
    }
}
