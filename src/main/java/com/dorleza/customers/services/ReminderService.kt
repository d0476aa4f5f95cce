/*
 * Handles one-shot actions from intents as a foreground service. Each start posts an ongoing
 * low-priority notification, dispatches on the intent action, and then calls stopSelf for that
 * start id. The SOS and message actions post a caregiver notify request with a type code through
 * the service client from ReminderHelper. The alarm actions show a reminder notification for the
 * drug named in the extras. The network call completes asynchronously, and only the SOS path
 * tracks an event and shows a toast on success.
 */
package com.dorleza.customers.services

import app.analytics.EventTracker
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.com.chefaa.R
import com.dorleza.customers.services.notifications.NotificationHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import pill.schedule.state.ReminderHelper
import timber.log.Timber

class ReminderService : Service() {

    companion object {
        const val CARE_GIVER_SOS_FLAG = "CARE_GIVER_SOS_FLAG"
        const val CARE_GIVER_ALARM_FLAG = "CARE_GIVER_ALARM_FLAG"
        const val SERVICE_ALARM_RECEIVER_ACTION = "ALARM_RECEIVER_ACTION"
        const val CARE_GIVER_MESSAGE_FLAG = "CARE_GIVER_MESSAGE_FLAG"
        /**
         * The same string serves as both the intent extra key and the request parameter key.
         */
        const val CARE_GIVER_NAME_KEY = "medicine_name"
    }

    /**
     * The client is resolved on first access, which happens only in notifyCareGiver.
     */
    private val networkManager by lazy {
        ReminderHelper.service
    }

    /**
     * IMPORTANCE_MIN keeps this foreground notification as unobtrusive as allowed; the returned id
     * must match the channel id.
     */
    private fun createChannel(): String {
        val channel = NotificationChannel(
            "my_service",
            "My Background Service",
            NotificationManager.IMPORTANCE_MIN
        ).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )

        return "my_service"
    }

    private fun handleIntent(intent: Intent?) {
        when (intent?.action) {
            // A null action does nothing, but the service still posts its notification and stops
            // this start.
            null -> Unit
            // SOS sends type 1 and passes its own action so that the success toast fires. If
            // applicationContext is null, handleIntent returns without sending.
            CARE_GIVER_SOS_FLAG -> notifyCareGiver(
                applicationContext ?: return,
                hashMapOf("type" to 1),
                CARE_GIVER_SOS_FLAG
            )
            SERVICE_ALARM_RECEIVER_ACTION, CARE_GIVER_ALARM_FLAG -> showReminder(applicationContext, intent)
            CARE_GIVER_MESSAGE_FLAG -> {
                // A message sends type 2 plus the medicine name. A missing name extra yields an
                // empty string, and the fallback medicine is used only when the extras are null.
                // The default empty action means no toast is shown.
                notifyCareGiver(
                    applicationContext ?: return,
                    hashMapOf(
                        CARE_GIVER_NAME_KEY to (intent?.extras?.getString(CARE_GIVER_NAME_KEY, "") ?: "medicine"),
                        "type" to 2
                    )
                )
            }

        }
    }

    private fun notifyCareGiver(
        context: Context,
        params: HashMap<String, Any>,
        action: String = ""
    ) {
        // Work is subscribed on the io scheduler and observed on the main thread, so the toast
        // runs on the UI thread. Errors are only logged.
        networkManager.postCompletable("profile/care-giver/notify", HashMap(), params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { showSosToast(action, context) },
                { Timber.e(it) }
            ).isDisposed
    }

    private fun showSosToast(action: String, context: Context) {
        // Any other action completes silently, with no tracking and no toast.
        if (action == CARE_GIVER_SOS_FLAG) {
            EventTracker.trackSos(context)
            Toast.makeText(context, context.resources.getString(R.string.label_sent), Toast.LENGTH_LONG)
                .show()

        }
    }

    private fun showReminder(context: Context, intent: Intent?) {
        val drugName = intent?.getStringExtra("drug_name") ?: ""
        val params = HashMap<String, String>().also {
            it["title"] = "🔔 ${context.getString(R.string.remainder_title)}"
            // Drug X gives content of the form label ( X ). With no extra, the parentheses stay
            // empty.
            it["content"] = "${context.getString(R.string.remainder_content)} ( $drugName )"
        }
        NotificationHelper.showRemainderNotification(context, params)
    }

    override fun onBind(intent: Intent?): IBinder? {
        try {
            Timber.d("+onBind(...)")
        } finally {
            Timber.d("-onBind(...)")
        }
        return null
    }

    override fun onDestroy() {
        Timber.d("+onDestroy()")
        super.onDestroy()
        stopForeground(true)
        Timber.d("-onDestroy()")
    }

    private fun startForegroundNotification() {
        // Channels exist only from Android O, so an empty channel id is passed below that version.
        val id= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }else ""
        val notification = NotificationCompat.Builder(this, id)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentTitle(getString(R.string.remainder_notifications_channel_name))
            .setContentText(getString(R.string.remainder_notifications_channel_description))
            .setCategory("service")
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            // From API 34 a foreground service type must be given, and special use is declared
            // here. Both branches use notification id 101.
            startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        else startForeground(101, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Below Android O, a bare Notification with id 1 is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification()
        } else startForeground(1, Notification())
        handleIntent(intent)
        // stopSelf(startId) stops the service only if no newer start has arrived, so overlapping
        // starts are each handled. The caregiver request may still finish after this call.
        stopSelf(startId)
        // START_STICKY lets the system recreate the service with a null intent, which handleIntent
        // ignores.
        return START_STICKY
    }

}
