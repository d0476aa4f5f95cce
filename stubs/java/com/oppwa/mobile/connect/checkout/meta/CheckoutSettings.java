// Stand-in for CheckoutSettings of the OPPWA (HyperPay) mobile SDK (not served by Maven Central):
// the checkout id, payment brands, provider mode and locale of one checkout.
package com.oppwa.mobile.connect.checkout.meta;

import com.oppwa.mobile.connect.provider.Connect;

import java.util.Set;

public class CheckoutSettings {
    private final String checkoutId;
    private final Set<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private String locale;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = paymentBrands;
        this.providerMode = providerMode;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public CheckoutSettings setLocale(String locale) {
        this.locale = locale;
        return this;
    }
}
