/*
 * Wraps exactly one CountryModel under the data key.
 */
package com.dorleza.customers.data.models

data class CountryDataResponse (
    val data: CountryModel
)
