/*
 * Routes incoming FCM messages in a fixed order: MoEngage silent pushes are dropped, Freshchat
 * messages go to Freshchat, other MoEngage pushes go to the MoEngage helpers and are saved
 * locally, and plain notifications with a title are shown and then saved if they carry a
 * destination. Local saves insert a LocalNotificationEntity through the Room DAO on the io
 * scheduler. Every save subscription is held in one CompositeDisposable that is cleared in
 * onDestroy. New tokens are stored in preferences and forwarded to Freshchat, MoEngage and Adjust.
 */
package com.dorleza.customers.services.notifications

import android.os.Build
import com.adjust.sdk.Adjust
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import notification.ChannelNotificationDisplayer
import notification.LegacyNotificationDisplayer
import notification.NotificationPayload
import app.util.PreferenceStore
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /* region Properties */
    private val databaseLazy: Lazy<RoomDB> =
        lazy(LazyThreadSafetyMode.NONE) { getKoin().scopeRegistry.rootScope.get(RoomDB::class, null, null) }

    /**
     * Resolved from the Koin root scope on first use, inside one of the save methods;
     * LazyThreadSafetyMode.NONE means that first resolution takes no lock.
     */
    private val database: RoomDB by databaseLazy

    /**
     * Collects the insert subscriptions from both save methods so they can be cancelled together
     * when the service is destroyed.
     */
    private val disposables = CompositeDisposable()

    /* endregion */

    /* region Overridden Methods */

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending insert subscription but leaves the container usable, unlike
        // dispose.
        disposables.clear()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Silent MoEngage pushes are checked first, so they never reach Freshchat, the displayers
        // or the local store.
        if (com.moengage.pushbase.MoEPushHelper.getInstance().isSilentPush(remoteMessage.data))
            return

        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
            return
        }

        // Returning here keeps a MoEngage push, which MoEngage displays itself, from also being
        // shown by the displayers below.
        if (com.moengage.pushbase.MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data) && !com.moengage.pushbase.MoEPushHelper.getInstance().isSilentPush(remoteMessage.data)) {
            com.moengage.pushbase.MoEPushHelper.getInstance().handlePushPayload(applicationContext, remoteMessage.data)
            com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
            saveMoEngageNotification(remoteMessage)
            return
        }

        // Message has no notification title
        if (remoteMessage.notification?.title.isNullOrEmpty())
            return

        // Check platform API level
        val displayNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        // The title is non-empty after the check above; a missing body becomes an empty string.
        val notificationPayload = if (remoteMessage.notification != null)
            NotificationPayload(
                title = remoteMessage.notification?.title!!,
                body = remoteMessage.notification?.body ?: "",
                data = remoteMessage.data,
                image = remoteMessage.notification?.imageUrl
            )
        else
            null

        // API 26 (O) is where notification channels exist, so the channel-based displayer is used
        // from there up and the legacy one below it.
        if (notificationPayload != null)
            if (displayNotification)
                ChannelNotificationDisplayer.show(applicationContext, notificationPayload)
            else
                LegacyNotificationDisplayer.show(applicationContext, notificationPayload)

        // Save Notification Locally
        saveDestinationNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        Timber.tag(FirebaseMessagingService::class.java.simpleName).d(token)
        // The token is kept under "firebase_token_key" before it is passed to the three SDKs.
        PreferenceStore(applicationContext).putString("firebase_token_key", token)
        var freshchat = Freshchat.getInstance(applicationContext)
        freshchat.setPushRegistrationToken(token)
        com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        Adjust.setPushToken(token, applicationContext)
    }

    /* endregion */

    /* region Utility Methods */

    private fun saveDestinationNotification(remoteMessage: RemoteMessage) {
        // Messages with no "destination" entry in their data map are shown but not stored.
        val destination = remoteMessage.data["destination"] ?: return
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""
        val imageUrl = remoteMessage.notification?.imageUrl?.toString()?.replace("{}", "") ?: ""

        // Stored with type "dorleza" and the destination as its url, which separates these rows
        // from the MoEngage ones.
        val disposable = database.localNotificationDao().insert(
            LocalNotificationEntity(
                id = 0,
                title = title,
                content = body,
                imageUrl = imageUrl,
                url = destination,
                type = "dorleza"
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe(DestinationSaveSuccessHandler.instance, DestinationSaveErrorHandler.instance)

        disposables.add(disposable)
    }

    private fun saveMoEngageNotification(remoteMessage: RemoteMessage) {
        // MoEngage content is read from the gcm_* keys of the data map, not from the notification
        // block; any missing key becomes an empty string.
        val title = remoteMessage.data["gcm_title"] ?: ""
        val body = remoteMessage.data["gcm_alert"] ?: ""
        val imageUrl = remoteMessage.data["gcm_image_url"] ?: ""
        val webUrl = remoteMessage.data["gcm_webUrl"] ?: ""
        val source = "moengage"

        // The webUrl fills the url field, and the type is "moengage".
        val disposable = database.localNotificationDao().insert(
            LocalNotificationEntity(
                id = 0,
                title = title,
                content = body,
                imageUrl = imageUrl,
                url = webUrl,
                type = source
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe(MoEngageSaveSuccessHandler.instance, MoEngageSaveErrorHandler.instance)

        disposables.add(disposable)
    }

    /* endregion */

    /* region Nested Classes */

    private class DestinationSaveSuccessHandler : Consumer<Long> {
        /**
         * The Long emitted by the insert is ignored; a successful save needs no further work.
         */
        override fun accept(value: Long) = Unit

        companion object {
            /**
             * A single shared instance serves every subscription, so no handler is allocated per
             * message.
             */
            val instance = DestinationSaveSuccessHandler()
        }
    }

    private class DestinationSaveErrorHandler : Consumer<Throwable> {
        /**
         * A failed insert is only logged; the notification has already been shown and is not
         * retried.
         */
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }

        companion object {
            val instance = DestinationSaveErrorHandler()
        }
    }

    private class MoEngageSaveSuccessHandler : Consumer<Long> {
        override fun accept(value: Long) = Unit

        companion object {
            val instance = MoEngageSaveSuccessHandler()
        }
    }

    private class MoEngageSaveErrorHandler : Consumer<Throwable> {
        /**
         * As with destination saves, a MoEngage insert error is only logged through Timber.
         */
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }

        companion object {
            val instance = MoEngageSaveErrorHandler()
        }
    }

    /* endregion */
}
