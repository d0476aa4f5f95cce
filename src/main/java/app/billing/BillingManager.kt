/*
 * Starts an in-app purchase query when the Play Billing purchase class can be loaded and the
 * connection state allows it. Either query callback then hands the collected purchases and their
 * info to PurchaseUtils and empties the list. Each of the three methods first asks CrashGuard
 * whether this object is disabled and passes any Throwable to CrashGuard.handleError, so failures
 * never reach the caller.
 */
package app.billing

import android.content.Context
import crashguard.CrashGuard

object BillingManager {

    @JvmStatic
    fun initialize(context: Context) {
        if (CrashGuard.isDisabled(BillingManager::class.java)) {
            return
        }
        try {
            if (ClassUtils.findClass("com.android.billingclient.api.Purchase") == null) {
                return // Check if play billing is available
            }
            val state = BillingConnection.state
            // A null connection ends initialization without starting any query.
            val billingConnection = state.connection(context) ?: return
            // A query starts only when in-app is enabled; PurchaseUtils.isEnabled decides whether
            // the onInAppSuccess or the onInAppError callback is registered, and both end in
            // clearPurchases.
            if (state.inAppEnabled().get()) {
                if (PurchaseUtils.isEnabled()) {
                    billingConnection.querySuccess(
                        "inapp"
                    ) { onInAppSuccess() }
                } else {
                    billingConnection.queryFailure(
                        "inapp"
                    ) { onInAppError() }
                }
            }
        } catch (throwable: Throwable) {
            CrashGuard.handleError(throwable, BillingManager::class.java)
        }
    }

    @JvmStatic
    private fun onInAppSuccess() {
        if (CrashGuard.isDisabled(BillingManager::class.java)) {
            return
        }
        try {
            clearPurchases()
        } catch (throwable: Throwable) {
            CrashGuard.handleError(throwable, BillingManager::class.java)
        }
    }

    @JvmStatic
    private fun onInAppError() {
        if (CrashGuard.isDisabled(BillingManager::class.java)) {
            return
        }
        try {
            clearPurchases()
        } catch (throwable: Throwable) {
            CrashGuard.handleError(throwable, BillingManager::class.java)
        }
    }

    // Hands the collected purchases on, then clears them
    private fun clearPurchases() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            val state = BillingConnection.state
            PurchaseUtils.processPurchases(
                state.purchases(),
                state.purchaseInfo()
            )
            // Clearing comes only after processing succeeds, so if processPurchases throws, the
            // list is kept.
            state.purchases().clear()
        } catch (throwable: Throwable) {
            CrashGuard.handleError(throwable, this)
        }
    }
}
