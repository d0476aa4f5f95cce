/*
 * Payment status result; "is_success" maps to isSuccess, and message keeps its own name.
 */
package com.dorleza.customers.data.models.ksa_payment

import com.google.gson.annotations.SerializedName

data class KSAPaymentStatus(
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val message: String
)
