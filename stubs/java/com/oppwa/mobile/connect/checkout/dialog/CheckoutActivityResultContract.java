// Stand-in for CheckoutActivityResultContract of the OPPWA (HyperPay) mobile SDK (not served by
// Maven Central). There is no payment screen or gateway here: a launched checkout comes back at
// once as cancelled (unpaid), unless a test has set the next result with setNextResultForTest.
package com.oppwa.mobile.connect.checkout.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;

public class CheckoutActivityResultContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {
    private static CheckoutActivityResult nextResult;

    // Used once, by the next checkout launched.
    public static synchronized void setNextResultForTest(CheckoutActivityResult result) {
        nextResult = result;
    }

    private static synchronized CheckoutActivityResult takeResult(String checkoutId) {
        CheckoutActivityResult r = nextResult;
        nextResult = null;
        return r != null ? r : new CheckoutActivityResult(checkoutId, null, true, false);
    }

    @Override
    public SynchronousResult<CheckoutActivityResult> getSynchronousResult(Context context, CheckoutSettings input) {
        return new SynchronousResult<>(takeResult(input.getCheckoutId()));
    }

    @Override
    public Intent createIntent(Context context, CheckoutSettings input) {
        return new Intent().putExtra("checkoutId", input.getCheckoutId());
    }

    @Override
    public CheckoutActivityResult parseResult(int resultCode, Intent intent) {
        return takeResult(intent != null ? intent.getStringExtra("checkoutId") : null);
    }
}
