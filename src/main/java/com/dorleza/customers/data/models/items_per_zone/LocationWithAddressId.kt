/*
 * Serializable coordinates with an address id, each nullable so any may be absent.
 */
package com.dorleza.customers.data.models.items_per_zone

import java.io.Serializable

data class LocationWithAddressId(
    val lat: Double?,
    val long: Double?,
    val addressId: Int?
) : Serializable
