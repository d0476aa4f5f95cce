/*
 * Holds an address with coordinates; only countryCode and cityName can be reassigned, and it is
 * Serializable.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class MapAddressModel(
    val city: String,
    val area: String,
    val addressLine: String,
    val latitude: Double,
    val longitude: Double,
    var countryCode: String,
    var cityName: String
):Serializable
