/*
 * Pairs a numeric payment type with its gateway key string.
 */
package com.dorleza.customers.ui.features.online_fennovo_ksa

import androidx.annotation.Keep

@Keep
data class KSAPaymentTypeWithGatewayKey(
    val paymentType: Int,
    val gatewayKey: String
)
