/*
 * A location record holds child cities and areas of the same type, plus a selection flag that
 * defaults to false and can change later.
 */
package com.dorleza.customers.data.models.countries

import java.io.Serializable

data class LocationModel (
    val id: Int,
    val name: String,
    val cities: List<LocationModel>,
    val areas: List<LocationModel>,
    var isSelected: Boolean = false
): Serializable
