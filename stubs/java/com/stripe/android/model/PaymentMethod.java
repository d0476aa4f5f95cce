// Stand-in for PaymentMethod of the Stripe Android SDK (see PaymentConfiguration for why).
package com.stripe.android.model;

public class PaymentMethod {
    private final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
