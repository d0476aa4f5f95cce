/*
 * Holds app settings in Serializable form; SettingsMapper builds it from a response, and a
 * no-argument constructor gives an all-default instance.
 */
package com.dorleza.customers.data.models.settings

import java.io.Serializable

/**
 * Only android and landingPageTitle may be null; mapping supplies 0 and an empty string when the
 * days and pharmacy name are missing.
 */
data class SettingsModel(
    val email: String,
    val facebook: String,
    val instagram: String,
    val linkedin: String,
    val phone: String,
    val twitter: String,
    val android: AndroidSettingsModel?,
    val landingPageTitle: String?,
    val hideSocial: String,
    val daysBeforeDeliveryDate: Int,
    val pharmacyName: String,
    val underConstruction: String
) : Serializable {
    /**
     * Builds an all-default instance: android is null, days is 0, and every string is empty.
     */
    constructor() : this(
        email = "",
        facebook = "",
        instagram = "",
        linkedin = "",
        phone = "",
        twitter = "",
        android = null,
        landingPageTitle = "",
        hideSocial = "",
        daysBeforeDeliveryDate = 0,
        pharmacyName = "",
        underConstruction = ""
    )
}
