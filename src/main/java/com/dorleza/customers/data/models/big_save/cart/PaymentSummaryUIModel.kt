/*
 * Same three nullable fields as the response row, but Java-serializable.
 */
package com.dorleza.customers.data.models.big_save.cart

import java.io.Serializable

data class PaymentSummaryUIModel(
    val color: String?,
    val key: String?,
    val value: String?
) : Serializable
