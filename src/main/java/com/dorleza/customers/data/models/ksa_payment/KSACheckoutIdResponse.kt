/*
 * Checkout id reply; no property has @SerializedName, so each JSON key matches its property name.
 */
package com.dorleza.customers.data.models.ksa_payment

data class KSACheckoutIdResponse(
    val data: Data,
    val message: String,
    val status: String
)
