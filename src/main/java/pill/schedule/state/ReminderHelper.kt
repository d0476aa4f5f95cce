/*
 * Gathers reminder helpers shared by alarm, widget and launch code in one singleton whose
 * dependencies are resolved lazily from Koin. nextAlarmRequestCode hands out alarm request codes
 * from a counter kept only in memory. cancelAlarm must rebuild the action and request code an
 * alarm was set with in order to find it. The widget helpers point taps at SplashA with the
 * is_remainder flag and ask ReminderWidget instances to reload their list.
 */
package pill.schedule.state

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.com.chefaa.R
import app.network.api.ApiClient
import app.session.UserSessionManager
import app.util.DateUtils
import app.util.PreferenceStore
import com.dorleza.customers.broadcast.ReminderBroadcast
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.ui.features.reminder.appwidget.ReminderWidget
import com.dorleza.customers.ui.features.splash.SplashA
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent

object ReminderHelper: KoinComponent {
    val roomDb: RoomDB by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(RoomDB::class, null, null) }
    val service: ApiClient by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(ApiClient::class, null, null) }
    val preferences: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(PreferenceStore::class, null, null) }
    private val userSession: UserSessionManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(UserSessionManager::class, null, null) }
    private val gson = Gson()

    /**
     * Last reserved request code, in epoch milliseconds; it starts at 0 in each process, so the
     * clock alone decides the first code.
     */
    private var lastAlarmTime = 0L

    /** The current millisecond as an alarm's request code; an alarm set within the same millisecond as the last one
     *  takes the next, so no two alarms share a code (a shared code replaced the earlier alarm). The codes after it,
     *  up to [days] in all, are kept for the same time's alarms on its next days (the first code plus the day's index),
     *  so the first code finds them all. */
    fun nextAlarmRequestCode(days: Int = 1): Int {
        // Example: with lastAlarmTime at 1003 and the clock at 1000, days 3 gives code 1004 and
        // reserves codes up to 1006, so the next call returns at least 1007.
        val code = maxOf(System.currentTimeMillis(), lastAlarmTime + 1)
        lastAlarmTime = code + days - 1
        return code.toInt()
    }

    fun getAppLocale(): String {
        val language = Locale.getDefault().language
        // Returns the stored app_locale, falls back to the device language when it is unset, and
        // uses "en" only if the store yields null.
        return preferences.getStringWithDefault("app_locale", language) ?: "en"
    }

    // Today's date with the time of day dropped
    fun getToday(): Date {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        // Formatting and then parsing with a date-only pattern leaves midnight of that day in the
        // default time zone.
        return format.parse(format.format(DateUtils.getToday()))
    }
    fun getCurrentUserId(): Long {
        // 0 stands for no signed-in user.
        return userSession.getUser()?.id?.toLong() ?: 0
    }
    fun openAppFromReminder(context: Context){
        val intent = Intent(context, SplashA::class.java)
        // CLEAR_TASK together with NEW_TASK starts SplashA as the only activity in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("is_remainder", true)
        context.startActivity(intent)
    }



    fun updateWidget(
        context: Context?,
        id: Int,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        views: RemoteViews,
    ) {
        val intent = Intent(context, SplashA::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val args = Bundle()
        args.putBoolean("is_remainder", true)
        intent.putExtras(args)
        // Every widget click uses request code 0, and PendingIntents match on intent and code
        // rather than extras, so these calls map to one PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        views.setOnClickPendingIntent(id, pendingIntent)
        appWidgetManager?.updateAppWidget(appWidgetId, views)
    }

    fun cancelAlarm(
        action: String,
        context: Context,
        time: PillTimeEntity
    ) {
        val intent = Intent(context, ReminderBroadcast::class.java)
        intent.action = action
        // AlarmManager cancels by matching intent and request code, so action and alarmRequestCode
        // must equal the values used when the alarm was set, or nothing is cancelled.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            time.alarmRequestCode,
            intent,
            (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
    }

    fun refreshWidgetList(context: Context) {
        AppWidgetManager.getInstance(context).apply {
            // Tells every ReminderWidget instance that its listView data changed, which prompts
            // the collection to reload.
            notifyAppWidgetViewDataChanged(
                getAppWidgetIds(
                    ComponentName(
                        context,
                        ReminderWidget::class.java
                    )
                ), R.id.listView
            )
        }
    }
}
