package hyperpay

import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings
import com.oppwa.mobile.connect.provider.Connect

/** Builds the HyperPay (OPPWA) checkout settings for a checkout id the server created, in the app's language. */
object CheckoutFactory {
    fun create(checkoutId: String, isAppLocaleEnglish: Boolean): CheckoutSettings =
        CheckoutSettings(checkoutId, linkedSetOf("VISA", "MASTER", "MADA"), Connect.ProviderMode.LIVE)
            .setLocale(if (isAppLocaleEnglish) "en_US" else "ar_AR")
}
