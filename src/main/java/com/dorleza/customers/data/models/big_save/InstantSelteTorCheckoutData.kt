/*
 * Bundles checkout state such as the promo code, payment summary, prices, currency and wallet
 * status into one Serializable value, so any nested object that is set must also be serializable.
 */
package com.dorleza.customers.data.models.big_save

import java.io.Serializable

data class InstantSelteTorCheckoutData(
    val fromCart: Boolean = false,
    val deliveryOption: String = "",
    val monthlyImages: MonthlyImagesDataModel? = null,
    val promoCode:String? = null,
    val checkoutPaymentSummary: CheckoutPaymentSummaryDataModel? = null,
    val finalPrice:Double? = null,
    val subTotal:Double? = null,
    val selteTorDiscountMsg: String? = null,
    val currency:String = "",
    val walletStatus:Int = 0
):Serializable
