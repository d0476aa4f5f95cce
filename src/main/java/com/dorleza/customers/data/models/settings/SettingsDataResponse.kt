/*
 * Wraps a single SettingsResponse under a property named data.
 */
package com.dorleza.customers.data.models.settings

data class SettingsDataResponse(
    val data: SettingsResponse
)
