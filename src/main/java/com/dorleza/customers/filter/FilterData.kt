package com.dorleza.customers.filter

import java.io.Serializable

/**
 * What the older store and seller filter screens hand back to their product lists: offers only,
 * the chosen brands, the sort and the price bounds ("" for no bound).
 */
class FilterData(
    val onlyOffers: Boolean,
    val brand: MutableList<Int>,
    val sortBy: String,
    val minPrice: String,
    val maxPrice: String
) : Serializable {
    val offersOnly: Boolean get() = onlyOffers
    val isOffers: Boolean get() = onlyOffers
    val sortType: String get() = sortBy
    val brandIds: List<Int> get() = brand
}
