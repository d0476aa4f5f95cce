/*
 * Pairs a title with its address text, both required and read-only.
 */
package com.dorleza.customers.data.models

data class MapSearchModel(val title: String, val address: String)
