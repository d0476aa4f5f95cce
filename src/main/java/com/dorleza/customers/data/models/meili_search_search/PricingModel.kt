/*
 * Pairs a fixed min and max price with mutable selected bounds.
 */
package com.dorleza.customers.data.models.meili_search_search

data class PricingModel(
    val minPrice: Double,
    val maxPrice: Double,
    var selectedMinPrice: Double,
    var selectedMaxPrice: Double
)
