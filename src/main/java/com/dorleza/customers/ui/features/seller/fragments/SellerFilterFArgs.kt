/*
 * Reads the seller filter's arguments out of a navigation Bundle, replacing missing values with
 * defaults: ids become 0, offers false, and sort and prices empty strings. The brand ids stay null
 * when absent.
 */
package com.dorleza.customers.ui.features.seller.fragments

import android.os.Bundle

/** Arguments of the older seller filter: the filters now applied, as SellerProductsF puts them. */
data class SellerFilterFArgs(
    val selectedIds: IntArray?,
    val mainCategoryId: Int,
    val subCategoryId: Int,
    val onlyOffers: Boolean,
    val sortType: String,
    val minPrice: String,
    val maxPrice: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerFilterFArgs = SellerFilterFArgs(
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
