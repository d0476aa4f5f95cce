/*
 * Builds and posts the app's system notifications and creates the channels they use. Pushes go
 * through showNotification, which swaps its big-text style for a picture when Glide can load the
 * image. Reminders go through showRemainderNotification. Both post only when POST_NOTIFICATIONS is
 * granted, and both use a random id. Tapping either one opens SplashA in a fresh task through a
 * PendingIntent with a random request code, carrying push routing keys or an is_remainder flag as
 * extras. NotificationChannels creates the general and reminder channels and reports whether each
 * exists; the channel ids from string resources tie the builders to those channels.
 */
package com.dorleza.customers.services.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.com.chefaa.R
import com.bumptech.glide.Glide
import com.dorleza.customers.ui.features.splash.SplashA
import java.util.Random
import timber.log.Timber

object NotificationHelper {
    @JvmStatic
    val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Builds the tap action for reminder notifications, which opens SplashA with is_remainder set
     * to true.
     */
    private fun createRemainderIntent(context: Context): PendingIntent {
        val data = Bundle()
        data.putBoolean("is_remainder", true)
        val intent = Intent(context, SplashA::class.java)
        // CLEAR_TASK together with NEW_TASK replaces any existing task, so SplashA starts as the
        // only activity rather than above the current screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. UPDATE_CURRENT only
        // matters if a random request code repeats.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(data)
        // Extras do not count when Android matches PendingIntents. A random request code keeps
        // each reminder intent, and its extras, separate from earlier ones.
        return PendingIntent.getActivity(
            context, Random().nextInt() /* Request Code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Carries what showNotification needs from a push: title and body for the text, data for the
     * tap intent's extras, and an optional image URL.
     */
    data class NotificationModel(
        val title: String,
        val body: String,
        val data: Map<String, String?>,
        val imageUrl: Uri?
    )

    /**
     * Works on the calling thread and can block it while an image downloads.
     * FirebaseMessagingService calls onMessageReceived off the main thread, where such waiting is
     * allowed.
     */
    fun showNotification(context: Context, notificationModel: NotificationModel) {
        /**
         * Must match a channel created by createGeneralChannel; on Android 8 and later a
         * notification posted to a channel that does not exist is not shown.
         */
        val channelId = context.getString(R.string.general_notifications_channel_id)
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_small)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationModel.title)
            .setContentText(notificationModel.body)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.ic_launcher_small)
            .setContentIntent(buildContentIntent(context, notificationModel.data))

        try {
            notificationModel.imageUrl
            // Any literal {} is removed from the URL before loading, and an empty result skips the
            // picture style.
            val imageUrlString = notificationModel.imageUrl.toString().replace("{}", "")
            if (imageUrlString.isNotEmpty()) {
                val future = Glide.with(context)
                    .asBitmap()
                    .error(R.drawable.ic_launcher_small)
                    .placeholder(R.drawable.ic_launcher_small)
                    .load(Uri.parse(imageUrlString))
                    .submit()

                // get() waits until Glide finishes. A failed load throws here and falls to the
                // catch, which leaves the big-text style in place.
                val imageBitmap = future.get()
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(imageBitmap)
                        .setBigContentTitle(notificationModel.title)
                        .setSummaryText(notificationModel.body)
                        .bigLargeIcon(bitmap)
                )
                // Releases the Glide request once its bitmap has been handed to the style.
                Glide.with(context).clear(future)
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
        /**
         * An id from 0 to 99999 makes each push a separate entry. If two ids happen to match, the
         * later notify replaces the earlier notification.
         */
        val notificationId = Random().nextInt(100000)

        val permission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.POST_NOTIFICATIONS
        )
        /**
         * Without the permission nothing is posted, even though the builder and image work above
         * has already run.
         */
        if (permission == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context)
                .notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Shows a reminder from a plain map: the title and content keys give the text, and a missing
     * key leaves that text null. Tapping opens SplashA through createRemainderIntent instead of
     * carrying push routing extras.
     */
    fun showRemainderNotification(context: Context, data: HashMap<String, String>) {
        val channelId = context.getString(R.string.remainder_notifications_channel_id)

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(data["title"])
            .setContentText(data["content"])
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_launcher_small)
            .setContentIntent(createRemainderIntent(context))

        val notificationId = Random().nextInt(100000)

        val permission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.POST_NOTIFICATIONS
        )
        if (permission == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context)
                .notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Copies the known routing keys from the push data into extras for SplashA. Missing keys
     * become null extras. As with reminders, a random request code keeps each notification's
     * extras separate from any earlier one still pending.
     */
    fun buildContentIntent(context: Context, remoteMessage: Map<String, String?>): PendingIntent {
        // The dorleza-notification value is passed on under the extra key type.
        val type = remoteMessage["dorleza-notification"]

        val data = Bundle()
        data.putString("notification_type", remoteMessage["notification_type"])
        data.putString("product_id", remoteMessage["product_id"])
        data.putString("order_id", remoteMessage["order_id"])
        data.putString("order_type", remoteMessage["order_type"])
        data.putString("autofill_id", remoteMessage["autofill_id"])
        data.putString("destination", remoteMessage["destination"])
        data.putString("sub_category_id", remoteMessage["sub_category_id"])
        data.putString("main_category_id", remoteMessage["main_category_id"])
        data.putString("id", remoteMessage["id"])
        data.putString("type", type)

        val intent = Intent(context, SplashA::class.java)
        // Same task flags as the reminder intent, so a tap always starts SplashA in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(data)
        return PendingIntent.getActivity(
            context, Random().nextInt() /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Calling create again with an existing channel id leaves its importance, sound and lights as
     * first set; Android only lets the name and description change.
     */
    object NotificationChannels {
        /**
         * Registers the channel used by showNotification at high importance, with blue lights and
         * the default notification sound.
         */
        fun createGeneralChannel(context: Context) {
            val channelId = context.getString(R.string.general_notifications_channel_id)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                channelId, context.getString(R.string.general_notifications_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description =
                context.getString(R.string.orders_notifications_channel_description)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // The sound belongs to the channel, so the notification builders do not set one
            // themselves.
            notificationChannel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        /**
         * Registers the channel used by showRemainderNotification, with the same importance,
         * lights and sound as the general channel.
         */
        fun createRemainderChannel(context: Context) {
            val channelId = context.getString(R.string.remainder_notifications_channel_id)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                channelId,
                context.getString(R.string.remainder_notifications_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description =
                context.getString(R.string.remainder_notifications_channel_description)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            notificationChannel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        /**
         * Any failure, including the cast of the system service, is logged and reported as missing
         * by returning true.
         */
        fun isGeneralChannelMissing(context: Context): Boolean {
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                return notificationManager.getNotificationChannel(
                    context.getString(
                        R.string.general_notifications_channel_id
                    )
                ) == null
            } catch (throwable: Throwable) {
                Timber.e(throwable.message)
                return true
            }
        }

        /**
         * Unlike the general check, this has no catch, so any error goes up to the caller.
         */
        fun isRemainderChannelMissing(context: Context): Boolean {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.getNotificationChannel(
                context.getString(
                    R.string.remainder_notifications_channel_id
                )
            ) == null
        }
    }
}
