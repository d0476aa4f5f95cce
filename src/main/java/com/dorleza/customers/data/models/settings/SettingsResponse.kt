/*
 * Holds the store's contact and social links plus app flags from a settings payload; the android
 * block, landing title, delivery-day offset and pharmacy name may be null.
 */
package com.dorleza.customers.data.models.settings

/**
 * hide_social and under_construction are strings, not booleans, so callers compare their text.
 */
data class SettingsResponse(val email: String,
                            val facebook: String,
                            val instagram: String,
                            val linkedin: String,
                            val phone: String,
                            val twitter: String,
                            val android: AndroidSettingsResponse?,
                            val landing_page_title: String?,
                            val hide_social: String,
                            val days_before_delivery_date: Int?,
    val pharmacy_name: String?,
    val under_construction: String)
