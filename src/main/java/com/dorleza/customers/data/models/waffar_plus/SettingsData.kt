package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

/**
 * Only partnerCopay is nullable; it is a String, while copay is a Double.
 */
data class SettingsData(
    @c_2("copay")
    val copay: Double,
    @c_2("partner_copay")
    val partnerCopay: String?,
    @c_2("delivery_fees")
    val deliveryFees: Double,
    @c_2("delivery_time")
    val deliveryTime: String,
    @c_2("pharmacy_name")
    val pharmacyName: String,
    @c_2("min_value_alert")
    val minValueAlert: String,
)
