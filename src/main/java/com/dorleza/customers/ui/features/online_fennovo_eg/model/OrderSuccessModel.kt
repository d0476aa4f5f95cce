/*
 * Holds order confirmation data; the cash and KSA flags default to false, and the fees, item count
 * and subtotal are optional nulls.
 */
package com.dorleza.customers.ui.features.online_fennovo_eg.model

import androidx.annotation.Keep

@Keep
data class OrderSuccessModel(
    val orderNumber: String,
    val orderId: Int,
    val orderType: String,
    val isCash: Boolean = false,
    val isKSA: Boolean = false,
    val deliveryFees: Int? = null,
    val numOfItems: Int? =null,
    val subTotal: Double? =null,
)
