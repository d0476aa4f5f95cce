/*
 * Every field defaults to an empty string, so it can be built without arguments.
 */
package com.dorleza.customers.data.models

data class CountryListModel(
    var name: String = "",
    val iso_code: String = "",
    val image: String = ""
)
