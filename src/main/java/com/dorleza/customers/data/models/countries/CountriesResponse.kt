/*
 * Wraps a list of location records that stays null unless one is passed in.
 */
package com.dorleza.customers.data.models.countries

data class CountriesResponse (
    val data: List<LocationModel>? = null
)
