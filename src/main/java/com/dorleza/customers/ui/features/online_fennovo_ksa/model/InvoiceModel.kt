/*
 * Immutable invoice data for one shipment: amount due as text, an optional payment method, and
 * pay-now and retry flags.
 */
package com.dorleza.customers.ui.features.online_fennovo_ksa.model

import androidx.annotation.Keep

@Keep
data class InvoiceModel(
    val shipmentId: Int,
    val orderType: String,
    val orderPaymentMethod: String? = null,
    val shipmentFrom: String,
    val amountDue: String,
    val payNow: Boolean,
    val tryPayAgain: Boolean
)
