/*
 * One payment method entry; snake_case JSON keys map onto camelCase properties.
 */
package com.dorleza.customers.data.models.ksa_payment

import com.google.gson.annotations.SerializedName

data class Method(
    @SerializedName("active_image")
    val activeImage: String,
    @SerializedName("gateway_key")
    val gatewayKey: String,
    val id: Int,
    @SerializedName("inactive_image")
    val inactiveImage: String,
    @SerializedName("is_enabled")
    val isEnabled: Int,
    val sort: Int,
    val title: String
)
