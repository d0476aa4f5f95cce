/*
 * Gson fills these fields from snake_case JSON keys named in SerializedName, so delivery_fees
 * becomes deliveryFees.
 */
package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

/**
 * Only partnerCopay may be null; copay and deliveryFees are Doubles, while partnerCopay and
 * minValueAlert stay strings.
 */
data class SettingsData(
    @SerializedName("copay")
    val copay: Double,
    @SerializedName("partner_copay")
    val partnerCopay: String?,
    @SerializedName("delivery_fees")
    val deliveryFees: Double,
    @SerializedName("delivery_time")
    val deliveryTime: String,
    @SerializedName("pharmacy_name")
    val pharmacyName: String,
    @SerializedName("min_value_alert")
    val minValueAlert: String,
)
