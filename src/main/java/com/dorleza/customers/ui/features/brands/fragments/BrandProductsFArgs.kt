package com.dorleza.customers.ui.features.brands.fragments

import android.os.Bundle

/** Arguments of the older brand products screen: the brand's slug, put under "brandSlug" by BrandsF. */
data class BrandProductsFArgs(val brandId: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandProductsFArgs = BrandProductsFArgs(bundle.getString("brandSlug"))
    }
}
