/*
 * Holds the mapped Android settings; Serializable so instances can travel through Java
 * serialization.
 */
package com.dorleza.customers.data.models.settings

import java.io.Serializable

data class AndroidSettingsModel(
    val title: String?,
    val description: String?,
    val version: Int,
    val isActive: Int
) : Serializable
