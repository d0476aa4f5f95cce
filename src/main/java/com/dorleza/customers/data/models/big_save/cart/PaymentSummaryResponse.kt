/*
 * One summary row of key, value and color strings, all nullable.
 */
package com.dorleza.customers.data.models.big_save.cart

data class PaymentSummaryResponse(
    val color: String?,
    val key: String?,
    val value: String?
)
