/*
 * Pairs a generic item value with an int view type and optional title.
 */
package com.dorleza.customers.data.models

data class HomeHelper<T>(val landingPageTitle: String? = "",
    val itemValue: T,
    val itemViewType: Int
)
