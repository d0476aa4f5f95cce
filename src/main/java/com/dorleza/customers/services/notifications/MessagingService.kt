/*
 * Receives Firebase pushes and routes each one. WebEngage pushes go to the WebEngage SDK and are
 * saved to the local notification table. Freshchat pushes go to Freshchat and stop there. Other
 * pushes with a title are shown through NotificationHelper, and are saved when they carry a
 * destination. Saving is done as RxJava Room inserts on the io scheduler; their subscriptions are
 * gathered in one CompositeDisposable and cleared in onDestroy. New FCM tokens are saved to
 * preferences and handed to Freshchat and Adjust.
 */
package com.dorleza.customers.services.notifications

import com.adjust.sdk.Adjust
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.LocalNotificationEntity
import com.dorleza.customers.services.notifications.NotificationHelper.NotificationModel
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import app.util.PreferenceStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.net.URLDecoder
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    /**
     * Resolved from Koin on first access. Mode NONE does no locking, so the first access must not
     * happen from two threads at once.
     */
    private val roomDb: RoomDB by inject(mode = LazyThreadSafetyMode.NONE)
    private val prefs: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Holds every pending insert subscription so onDestroy can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Saves a push only when its data has a destination key. Title, body and image default to
     * empty strings, and any literal {} in the image URL is removed.
     */
    private fun storeDorlezaNotification(remoteMessage: RemoteMessage) {
        if (remoteMessage.data["destination"] != null) {
            val content = remoteMessage.notification?.body ?: ""
            val title = remoteMessage.notification?.title ?: ""
            val imageUrl = remoteMessage.notification?.imageUrl?.toString()?.replace("{}", "") ?: ""
            val destination = remoteMessage.data["destination"]
            // Falls back to eg when no country has been saved.
            val countryIso = prefs.getString("country_iso_key") ?: "eg"
            roomDb.let {
                // The insert runs on the io scheduler. Success does nothing and failure is only
                // logged.
                it.localNotificationDao().insert(
                    LocalNotificationEntity(
                        id = 0,
                        title = title,
                        content = content,
                        imageUrl = imageUrl,
                        url = destination ?: "",
                        type = "dorleza",
                        countryIso = countryIso
                    )
                ).subscribeOn(Schedulers.io()).subscribe({
                }) { throwable ->
                    Timber.e("${this::class.java.name} storeDorlezaNotification => $throwable")
                }
                    .let { disposables.add(it) }
            }
        }
    }

    /**
     * Reads the WebEngage payload, a JSON string under message_data, and saves its title, message,
     * image and call-to-action link. Any exception thrown while parsing ends the method in the
     * catch block with nothing saved. This includes a missing message_data, which becomes the text
     * null, and a missing title, message, expandableDetails or cta, which org.json get calls
     * reject.
     */
    private fun storeWebEngageNotification(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data

            val webEngageData = JSONObject(data["message_data"].toString())

            val title = webEngageData.getString("title") ?: ""

            val message = webEngageData.getString("message") ?: ""

            val expandableDetails = webEngageData.getJSONObject("expandableDetails")

            val imageUrl: String =
                if (expandableDetails != null && expandableDetails.has("image")) {
                    expandableDetails.getString("image") ?: ""
                } else {
                    ""
                }

            val cta = webEngageData.getJSONObject("cta")

            var actionLink = ""

            if (cta != null && cta.has("actionLink")) {
                actionLink = cta.getString("actionLink") ?: ""
                actionLink = URLDecoder.decode(actionLink, "UTF-8").replace("w://p/open_url_in_browser/", "")
            }

            val countryIso = prefs.getString("country_iso_key") ?: "eg"
            roomDb.let {
                it.localNotificationDao().insert(
                    LocalNotificationEntity(
                        id = 0,
                        title = title,
                        content = message,
                        imageUrl = imageUrl,
                        url = actionLink,
                        type = "webengage",
                        countryIso = countryIso
                    )
                ).subscribeOn(Schedulers.io()).subscribe({
                }) { throwable ->
                    Timber.e("${this::class.java.name} storeWebEngageNotification => $throwable")
                }
                    .let { disposables.add(it) }
            }
        } catch (e: Exception) {
            println("storeWebEngageNotification error.. ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing the pending inserts here stops their callbacks from running after the service
        // is gone.
        disposables.clear()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        /**
         * Checking the notification source
         * => WebEngage Source
         * => Deliver the notification to WebEngage framework
         */

        val data = remoteMessage.data

        // WebEngage pushes do not return here; they still pass through the checks below.
        if (data.containsKey("source") && "webengage" == data["source"]) {
            WebEngage.get().receive(data)
            storeWebEngageNotification(remoteMessage)
        }

        // Freshchat pushes end here, so they are neither shown by NotificationHelper nor saved.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
            return
        }

        // Data-only pushes and pushes with an empty title stop here, before
        // storeDorlezaNotification runs.
        if (remoteMessage.notification?.title.isNullOrEmpty()) {
            return
        }

        var notificationModel: NotificationModel? = null

        // The title check above means notification is non-null here, so the !! on its title holds.
        if (remoteMessage.notification != null) {
            notificationModel = NotificationModel(
                remoteMessage.notification?.title!!,
                remoteMessage.notification?.body ?: "",
                remoteMessage.data,
                remoteMessage.notification?.imageUrl
            )
        }


        if (notificationModel != null) {
            NotificationHelper.showNotification(applicationContext, notificationModel)
        }

        // Runs after the notification is shown, and saves only when destination is present in the
        // data.
        storeDorlezaNotification(remoteMessage)
    }

    /**
     * Called when FCM issues a new token. The token is stored under firebase_token_key and
     * registered with Freshchat and Adjust.
     */
    override fun onNewToken(token: String) {
        Timber.tag(MessagingService::class.java.simpleName).d(token)
        PreferenceStore(applicationContext).putString("firebase_token_key", token)
        val freshchatInstance = Freshchat.getInstance(applicationContext)
        freshchatInstance.setPushRegistrationToken(token)
        // Send push token to the Adjust backend
        Adjust.setPushToken(token, applicationContext)
    }
}
