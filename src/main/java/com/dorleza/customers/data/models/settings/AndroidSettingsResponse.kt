/*
 * Mirrors the Android settings payload; SettingsMapper renames its snake_case is_active field to
 * isActive.
 */
package com.dorleza.customers.data.models.settings

data class AndroidSettingsResponse(
    val title: String?,
    val description: String?,
    val version: Int,
    val is_active: Int
)
