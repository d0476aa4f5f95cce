/*
 * Holds two required, non-null strings, one under ar and one under en.
 */
package com.dorleza.customers.data.models

data class CityAreaNameResponse (
    val ar: String,
    val en: String
)
