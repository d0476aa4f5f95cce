/*
 * Converts settings responses into Serializable models. toSettingsModel copies each field, renames
 * the snake_case ones and fills defaults for two missing values. It passes the nested android
 * block to toAndroidModel.
 */
package com.dorleza.customers.data.models.settings

object SettingsMapper {

    private fun toAndroidModel(response: AndroidSettingsResponse?): AndroidSettingsModel? {
        // A null response yields a null model, so SettingsModel.android is null when the payload
        // has no android block.
        return response?.let {
            AndroidSettingsModel(
                title = it.title,
                description = it.description,
                version = it.version,
                isActive = it.is_active
            )
        }
    }

    fun toSettingsModel(response: SettingsResponse): SettingsModel {
        // days_before_delivery_date falls back to 0 and pharmacy_name falls back to an empty
        // string. landing_page_title keeps its null.
        return SettingsModel(
            email = response.email,
            facebook = response.facebook,
            instagram = response.instagram,
            linkedin = response.linkedin,
            phone = response.phone,
            twitter = response.twitter,
            android = toAndroidModel(response.android),
            landingPageTitle = response.landing_page_title,
            hideSocial = response.hide_social,
            daysBeforeDeliveryDate = response.days_before_delivery_date ?: 0,
            pharmacyName = response.pharmacy_name ?: "",
            underConstruction = response.under_construction
        )
    }
}
