package com.dorleza.customers.ui.features.seller.fragments

import android.os.Bundle

/** Arguments of the older seller products screen: the seller's id and name. */
data class SellerProductsFragmentArgs(
    val sellerId: String?,
    val sellerName: String?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerProductsFragmentArgs = SellerProductsFragmentArgs(
            bundle.getString("sellerId"),
            bundle.getString("sellerName")
        )
    }
}
