package com.dorleza.customers.ui.features.onetimeorder.fragments

import android.os.Bundle

/**
 * Arguments of the prescription checkout, as the scan screen puts them in its bundle: the uploaded
 * prescription files (under "files"), the order notes and the referral code.
 */
data class OneTimeCheckoutFArgs(val ids: Array<String>?, val notes: String?, val referrer: String?) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneTimeCheckoutFArgs {
            bundle.classLoader = OneTimeCheckoutFArgs::class.java.classLoader
            return OneTimeCheckoutFArgs(
                bundle.getStringArray("files"),
                bundle.getString("notes"),
                bundle.getString("referrer")
            )
        }
    }
}
