package notification

import android.content.Context
import android.net.Uri
import android.os.Build
import com.dorleza.customers.services.notifications.NotificationHelper

/**
 * A push's notification part as the messaging services hand it over: title, body, the data
 * entries (which carry the routing keys) and an optional image.
 */
data class NotificationPayload(
    val title: String,
    val body: String?,
    val data: Map<String, String?>,
    val image: Uri?
)

/** Posts a push on the "general" channel, creating the channel first where the platform has channels. */
object ChannelNotificationDisplayer {
    fun show(context: Context, payload: NotificationPayload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            NotificationHelper.NotificationChannels.isGeneralChannelMissing(context)
        ) NotificationHelper.NotificationChannels.createGeneralChannel(context)
        LegacyNotificationDisplayer.show(context, payload)
    }
}

/** Posts a push as it comes, through the app's NotificationHelper. */
object LegacyNotificationDisplayer {
    fun show(context: Context, payload: NotificationPayload) {
        NotificationHelper.showNotification(
            context,
            NotificationHelper.NotificationModel(payload.title, payload.body ?: "", payload.data, payload.image)
        )
    }
}
