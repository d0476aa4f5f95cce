/*
 * Lists payment brands and Method entries; the JSON key "applepay_enabled" maps to
 * applePayEnabled, and the other keys match their property names.
 */
package com.dorleza.customers.data.models.ksa_payment

import com.google.gson.annotations.SerializedName

data class KSAOnlinePaymentResponse(
    @SerializedName("applepay_enabled")
    val applePayEnabled: Boolean,
    val brands: List<String>,
    val methods: List<Method>
)
