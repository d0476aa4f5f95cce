// Stand-in for Stripe of the Stripe Android SDK (see PaymentConfiguration for why). Kotlin, because
// the app passes callback as a named argument. There is no payment service here: creating a
// payment method fails as declined, on the main thread, unless a test has set the id of the next
// payment method with setNextPaymentMethodIdForTest.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

class Stripe(context: Context, private val publishableKey: String) {

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val id = takeNextPaymentMethodId()
        Handler(Looper.getMainLooper()).post {
            if (id != null) callback.onSuccess(PaymentMethod(id))
            else callback.onError(Exception("Your card was declined."))
        }
    }

    companion object {
        private var nextPaymentMethodId: String? = null

        /** Used once, by the next createPaymentMethod call. */
        @JvmStatic
        @Synchronized
        fun setNextPaymentMethodIdForTest(id: String?) {
            nextPaymentMethodId = id
        }

        @Synchronized
        private fun takeNextPaymentMethodId(): String? = nextPaymentMethodId.also { nextPaymentMethodId = null }
    }
}
