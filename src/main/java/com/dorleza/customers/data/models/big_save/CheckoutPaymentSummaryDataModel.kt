package com.dorleza.customers.data.models.big_save

import com.dorleza.customers.data.models.big_save.cart.PaymentSummaryUIModel
import java.io.Serializable

/**
 * Serializable so it can be nested in InstantSelteTorCheckoutData; list elements must serialize
 * too.
 */
data class CheckoutPaymentSummaryDataModel(
    val data: List<PaymentSummaryUIModel>
): Serializable
