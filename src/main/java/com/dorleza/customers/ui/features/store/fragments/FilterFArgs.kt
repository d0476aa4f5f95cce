/*
 * Reads the store filter's arguments out of a navigation Bundle. Missing ids read as 0, offers as
 * false, and sort and prices as empty strings; brand ids stay null when absent.
 */
package com.dorleza.customers.ui.features.store.fragments

import android.os.Bundle

/** Arguments of the older store filter: the filters now applied, as StoreF puts them. */
data class FilterFArgs(
    val selectedIds: IntArray?,
    val mainCategoryId: Int,
    val subCategoryId: Int,
    val offersOnly: Boolean,
    val sortType: String,
    val minPrice: String,
    val maxPrice: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFArgs = FilterFArgs(
            bundle.getIntArray("filterBrands"),
            bundle.getInt("mainCategoryId", 0),
            bundle.getInt("subCategoryId", 0),
            bundle.getBoolean("isOffers", false),
            bundle.getString("sortType") ?: "",
            bundle.getString("minPrice") ?: "",
            bundle.getString("maxPrice") ?: ""
        )
    }
}
