package com.dorleza.customers.ui.features.store.fragments

import android.os.Bundle

/** Arguments of the older store screen: the category by id or slug, and the sub-category slug. */
data class StoreFragmentArgs(
    val categoryId: Int,
    val categorySlug: String?,
    val subCategorySlug: String?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreFragmentArgs = StoreFragmentArgs(
            bundle.getInt("categoryId", 0),
            bundle.getString("categorySlug"),
            bundle.getString("subCategorySlug")
        )
    }
}
