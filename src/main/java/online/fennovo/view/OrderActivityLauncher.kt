/*
 * Starts the order failure and success screens from a calling activity, passing the outcome as
 * intent extras; the success path always closes the caller, while the failure path closes it only
 * when asked.
 */
package online.fennovo.view

import android.app.Activity
import android.content.Intent
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderFailedActivity
import com.dorleza.customers.ui.features.online_fennovo_eg.activities.OrderSuccessActivity

object OrderActivityLauncher {

    /**
     * Opens [OrderFailedActivity] and optionally finishes [activity].
     */
    fun openOrderFailed(
        activity: Activity,
        isFailedPayment: Boolean,
        finishCaller: Boolean,
        apiErrorMsg: String? = ""
    ) {
        val intent = Intent(activity, OrderFailedActivity::class.java)
        intent.putExtra("isFailedPayment", isFailedPayment)
        // A null or empty message adds no extra, so the default empty string sends nothing and the
        // receiver finds the key absent.
        if (!apiErrorMsg.isNullOrEmpty()) intent.putExtra("apiErrorMsg", apiErrorMsg)
        activity.startActivity(intent)
        if (finishCaller) activity.finish()
    }

    /**
     * Opens [OrderSuccessActivity], for a result when [openForResult],
     * and always finishes [activity].
     */
    fun openOrderSuccess(
        activity: Activity,
        orderUri: String,
        openForResult: Boolean = false,
        isCash: Boolean = false,
        isKsa: Boolean = false
    ) {
        val intent = Intent(activity, OrderSuccessActivity::class.java)
        intent.putExtra("orderUri", orderUri)
        intent.putExtra("isCash", isCash)
        intent.putExtra("isKSA", isKsa)
        intent.putExtra("openActivityForResult", openForResult)
        if (openForResult) {
            // The result comes back to the caller's onActivityResult under request code 111.
            activity.startActivityForResult(intent, 111)
        } else {
            activity.startActivity(intent)
        }
        // Runs after either start call, so the caller closes in both branches.
        activity.finish()
    }
}
