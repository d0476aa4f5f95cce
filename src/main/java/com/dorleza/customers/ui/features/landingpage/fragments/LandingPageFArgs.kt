package com.dorleza.customers.ui.features.landingpage.fragments

import android.os.Bundle

/** Arguments of the older landing page fragment: the offer's key (slug or id) when no offer id came. */
data class LandingPageFArgs(val offerKey: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LandingPageFArgs = LandingPageFArgs(bundle.getString("offerKey"))
    }
}
