/*
 * Pairs an address id and its coordinates with a main flag that defaults to false.
 */
package com.dorleza.customers.data.models.items_per_zone

data class IsMainAddress(
    val isMain: Boolean = false,
    val addressId: Int,
    val lat: Double,
    val long: Double
)
