/*
 * Receives push messages and token refreshes from the Huawei push service. A message is shown only
 * when MoEngage does not mark it silent and it has a notification title. It is shown through a
 * channel-based or legacy displayer picked by API level, and saved to the local Room notification
 * table when its data has a destination. A new token is stored in preferences and passed to the
 * chat, marketing and attribution SDKs.
 */
package com.dorleza.customers.services.notifications

import android.os.Build
import android.util.Log
import com.adjust.sdk.Adjust
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import app.util.PreferenceStore
import com.freshchat.consumer.sdk.Freshchat
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import notification.ChannelNotificationDisplayer
import notification.LegacyNotificationDisplayer
import notification.NotificationPayload
import org.koin.android.ext.android.inject
import timber.log.Timber

class HMSMessagingService : HmsMessageService() {

    private val roomDb: RoomDB by inject()
    private val disposables = CompositeDisposable()

    override fun onMessageReceived(message: RemoteMessage?) {
        message?.data?.let { Log.e("HMSMessagingService", it) }
        Timber.e("HMSMessagingService${message?.dataOfMap}")
        val moEngagePushHelper = com.moengage.pushbase.MoEPushHelper.getInstance()

        // Messages handled by MoEngage are not shown here
        if (moEngagePushHelper.isSilentPush(message?.dataOfMap!!)) return
        // A message without a title is neither shown nor saved, even if its data carries a
        // destination.
        if (message.notification?.title.isNullOrEmpty()) return
        val payload = NotificationPayload(
            message.notification.title,
            message.notification.body,
            message.dataOfMap, message.notification.imageUrl
        )

        // Notification channels exist from Android 8.0 (API 26), so older devices go through the
        // legacy displayer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelNotificationDisplayer.show(applicationContext, payload)
        } else {
            LegacyNotificationDisplayer.show(applicationContext, payload)
        }

        message?.let { saveLocalNotification(it) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PreferenceStore(applicationContext).putString("huawei_token_key", token)
        Log.e("HMSMessagingService", "Push token refreshed")
        val freshchat = Freshchat.getInstance(applicationContext)
        freshchat.setPushRegistrationToken(token)
        val hmsPushService = com.moengage.hms.pushkit.MoEPushKitHelper.getInstance()
        hmsPushService.passPushToken(applicationContext, token)
        Adjust.setPushToken(token, applicationContext)
    }

    private fun saveLocalNotification(message: RemoteMessage) {
        // Only messages whose data has a destination key are saved; missing notification fields
        // are stored as empty strings.
        message.dataOfMap["destination"]?.let { destination ->

            val title = message.notification?.title ?: ""
            val body = message.notification?.body ?: ""
            // Literal "{}" is stripped from the image URL, so "pic{}.png" is stored as "pic.png".
            val imageUrl = message.notification?.imageUrl?.toString()?.replace("{}", "") ?: ""

            disposables.add(
                roomDb.localNotificationDao()
                    .insert(LocalNotificationEntity(0, title, body, imageUrl, destination, "acmecare"))
                    .subscribeOn(Schedulers.io())
                    .subscribe(SuccessConsumer, ErrorConsumer)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any insert still running but, unlike dispose, leaves the container
        // usable.
        disposables.clear()
    }
}
