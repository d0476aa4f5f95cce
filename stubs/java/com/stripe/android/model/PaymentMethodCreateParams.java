// Stand-in for PaymentMethodCreateParams of the Stripe Android SDK (see PaymentConfiguration for
// why): the card details entered in CardMultilineWidget.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public PaymentMethodCreateParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
