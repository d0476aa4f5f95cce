package com.dorleza.customers.ui.features.store.fragments

import android.os.Bundle

/** Arguments of the older store brand picker: the category, sub-category and brands already chosen, as FilterF puts them. */
data class FilterBrandsFArgs(
    val categoryId: Int,
    val subCategoryId: Int,
    val selectedIds: IntArray?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterBrandsFArgs = FilterBrandsFArgs(
            bundle.getInt("mainCategoryId", 0),
            bundle.getInt("subCategoryId", 0),
            bundle.getIntArray("filterBrands")
        )
    }
}
