package com.dorleza.customers.ui.features.seller.fragments

import android.os.Bundle

/** Arguments of the older seller brand picker: the category, sub-category and brands already chosen, as SellerFilterF puts them. */
data class SellerFilterBrandsFragmentArgs(
    val categoryId: Int,
    val subCategoryId: Int,
    val selectedBrandIds: IntArray?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerFilterBrandsFragmentArgs = SellerFilterBrandsFragmentArgs(
            bundle.getInt("mainCategoryId", 0),
            bundle.getInt("subCategoryId", 0),
            bundle.getIntArray("filterBrands")
        )
    }
}
