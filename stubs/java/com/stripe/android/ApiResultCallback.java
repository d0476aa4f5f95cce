// Stand-in for ApiResultCallback of the Stripe Android SDK (see PaymentConfiguration for why).
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
