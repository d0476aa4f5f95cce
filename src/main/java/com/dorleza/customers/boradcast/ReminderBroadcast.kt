/*
 * Turns alarm broadcasts into local reminder notifications and, for caregiver actions, into a POST
 * to a caregiver notify endpoint. onReceive picks a path by intent action. The alarm action only
 * shows a local notification. The SOS action only posts type 1. The caregiver alarm action posts
 * type 2 with the medicine name and then also shows the local notification. The network helper is
 * built lazily, on the first caregiver request.
 */
package com.dorleza.customers.boradcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import app.com.chefaa.R

import com.dorleza.customers.core.network.NetworkManagerHelper
import com.dorleza.customers.services.notifications.helpers.NotificationDispatcher
import com.dorleza.customers.services.notifications.helpers.NotificationHelper
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidgetHelper
import com.dorleza.customers.utils.helpers.AppHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ReminderBroadcast : BroadcastReceiver() {
    private val networkManagerHelper: NetworkManagerHelper by lazy {
        ReminderWidgetHelper.provideNetworkManagerHelper()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ALARM_RECEIVER_ACTION" -> showReminderNotification(context, intent)
            "CARE_GIVER_SOS_FLAG" -> {
                val paramsBody = HashMap<String, Any>()
                paramsBody["type"] = 1
                if (context != null) {
                    // Passing the action here is what makes a successful SOS post show a toast;
                    // the caregiver alarm path below uses the default empty action, so its success
                    // is silent.
                    sendCareGiverNotification(context, paramsBody, "CARE_GIVER_SOS_FLAG")
                }
            }
            "CARE_GIVER_ALARM_FLAG" -> {
                val paramsBody = HashMap<String, Any>()
                paramsBody["medicine_name"] =
                    intent?.extras?.getString("medicine_name", "") ?: "medicine"
                paramsBody["type"] = 2
                if (context != null) {
                    sendCareGiverNotification(context, paramsBody)
                }
                showReminderNotification(context, intent)
            }
        }
    }

    /** Send main Notification responsible for alarm manager*/
    private fun showReminderNotification(
        context: Context?,
        intent: Intent?
    ) {
        // This is true only below Android O (API 26), so older devices use NotificationDispatcher
        // and O and later use NotificationHelper.
        val notificationChannelSupported = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        val paramsBody = HashMap<String, Any>()
        val drugName = intent?.getStringExtra("drug_name") ?: ""
        // The !! means a null context throws here before anything is shown.
        paramsBody["title"] = "\uD83D\uDD14 ${context!!.getString(R.string.remainder_title)}"
        // The drug name ends up wrapped in spaced parentheses, e.g. "... ( Aspirin )"; a missing
        // extra gives "(  )".
        paramsBody["content"] = "${context.getString(R.string.remainder_content)} ( $drugName )"
        if (notificationChannelSupported) {
            NotificationDispatcher.showNotification(context, paramsBody)
        } else {
            NotificationHelper.showNotification(context, paramsBody)

        }
    }

    @SuppressLint("CheckResult")
    private fun sendCareGiverNotification(
        context: Context,
        paramsBody: HashMap<String, Any>,
        action: String = ""
    ) {
        // The post sends an empty header map and runs on the io scheduler. The result is observed
        // on the main thread so the Toast can be shown.
        networkManagerHelper.postRequest(
            "https://pharmacy.example/api/profile/care-giver/notify",
            HashMap(), paramsBody
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (action == "CARE_GIVER_SOS_FLAG") {
                    AppHelper.notifySosSent(context)
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.label_sent),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }, {
                // Failures are only logged, with no retry and no user feedback.
                Timber.e(it)
            }).isDisposed
    }
}
