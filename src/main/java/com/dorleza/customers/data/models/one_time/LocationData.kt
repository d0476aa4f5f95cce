/*
 * A Serializable location with its coordinates held as strings, kept from shrinking by @Keep.
 */
package com.dorleza.customers.data.models.one_time

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocationData(
    val latitude: String,
    val longitude: String,
    val cityName: String,
) : Serializable
