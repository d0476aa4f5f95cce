// Stand-in for PaymentConfiguration of the Stripe Android SDK (com.stripe:payments-core); the served
// 16.10.2 needs play-services-wallet, which Maven Central does not serve. Holds the publishable key.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static synchronized void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static synchronized PaymentConfiguration getInstance(Context context) {
        if (instance == null) throw new IllegalStateException("PaymentConfiguration was not initialized");
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
