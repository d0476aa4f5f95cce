/*
 * Runs a home-screen widget that lists today's pill doses and handles taps on them. onUpdate
 * builds each widget's RemoteViews through updateAppWidget: a list backed by
 * ReminderWidgetService, a localized date header, an SOS button and a click template that routes
 * item taps back to this provider. onReceive gets those taps as broadcasts, rebuilds today's
 * timeline with loadPillTimeline, and indexes the sorted list with the "WIDGET_EXTRAS" value. It
 * marks that dose taken, cancels its alarms, saves the record and refreshes the list. The
 * disposables field and the process-wide sessionObserverAdded flag are the state these paths
 * share.
 */
package com.dorleza.customers.ui.features.reminder.appwidget

import app.analytics.EventTracker
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.lifecycle.ProcessLifecycleOwner
import app.com.chefaa.R
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.broadcast.ReminderBroadcast
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import pill.schedule.state.PillScheduleHolder
import pill.schedule.state.ReminderHelper
import app.util.DateUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class ReminderWidget : AppWidgetProvider() {

    private val gson = com.google.gson.Gson()
    /**
     * Holds the subscriptions started in onReceive so that onDisabled can clear them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Resolved from ReminderHelper.roomDb on first use, not when the provider is constructed.
     */
    private val database by lazy {
        ReminderHelper.roomDb
    }

    /**
     * Builds a broadcast back to this provider carrying only an action. The request code is always
     * 0, so FLAG_UPDATE_CURRENT replaces any earlier PendingIntent for the same action. It can
     * stay immutable because no fill-in data is merged into it.
     */
    private fun createActionPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, ReminderWidget::class.java).apply {
            this.action = action
        }

        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Runs four stages one after another, each started by flatMap only once the previous toList
     * has completed. The stages are the user's own pills for the date, caregiver pills (caregiver
     * link, then pill days for the date, then pills by id), interval pills and scheduled pills. An
     * empty stage still emits an empty list, so the chain continues.
     */
    private fun loadPillTimeline(
        date: Date,
        userId: Long
    ): Observable<List<PillTimeLineModel>> {

        // Every pillTimelines call appends here from doOnNext. The values flowing through the
        // stream are thrown away, and this list is what is finally emitted.
        val finalPills = mutableListOf<PillTimeLineModel>()

        // For each time of the pill, looks up taken records for the date and adds one model per
        // time. concatMap keeps one pill's times in their query order.
        fun pillTimelines(pill: PillEntity): Observable<List<PillTakenTimeEntity>> {
            return database.pillDao().getPillTimes(pill.id).toObservable()
                .flatMapIterable { pillTimes -> pillTimes }.concatMap { pillTime ->
                    database.pillDao().getPillTakenTimes(pill.id, pillTime.id, date)
                        .toObservable().doOnNext { takenTimes ->
                            if (takenTimes.isNotEmpty()) {
                                // When several taken records exist for one time, only the first is
                                // used.
                                finalPills.add(
                                    PillTimeLineModel(pill, pillTime, takenTimes[0])
                                )
                            } else {
                                finalPills.add(
                                    PillTimeLineModel(pill, pillTime, null)
                                )
                            }
                        }
                }
        }

        return database.pillDao().getPillsForDate(date, userId).toObservable()
            .flatMapIterable { pills -> pills }.flatMap { pill ->

                pillTimelines(pill)

            }.toList().toObservable().flatMap {

                // The collected list is ignored. This flatMap only delays the caregiver queries
                // until stage one has finished.
                database.pillDao().getPillsByCaregiver(userId).toObservable()

            }.flatMapIterable { pills ->

                pills
            }.flatMap { pill ->

                database.pillDao().getPillDaysForDate(pill.id, date).toObservable()
            }.flatMapIterable { pills -> pills }.flatMap { pill ->

                database.pillDao().getPillsByIdForCaregiver(pill.pill_id, userId).toObservable()

            }.flatMapIterable { pills ->

                pills

            }.flatMap { pill ->

                pillTimelines(pill)

            }.toList().toObservable().flatMap {
                // Interval pills, then scheduled pills, each expanded through pillTimelines like
                // the stages before.
                database.pillDao().getIntervalPillsForDate(date, userId).toObservable()
            }.flatMapIterable { it }
            .flatMap { pillTime -> pillTimelines(pillTime) }.toList().toObservable()
            .flatMap { database.pillDao().getScheduledPillsForDate(date, userId).toObservable() }
            .flatMapIterable { it }
            .flatMap { pillTime -> pillTimelines(pillTime) }.toList()
            .toObservable().flatMap { Observable.just(finalPills) }
            .map { pillTime ->
                pillTime.sort()
                // The accumulator is sorted in place by PillTimeLineModel's natural ordering, so
                // taps index this order.
                pillTime
            }
    }

    /**
     * Forwards the SOS request to ReminderBroadcast under the same action string.
     */
    private fun sendSosBroadcast(context: Context) {
        val intent = Intent(context, ReminderBroadcast::class.java).apply {
            action = "CARE_GIVER_SOS_FLAG"
        }

        context.sendBroadcast(intent)
    }

    private fun bindSosButton(
        context: Context,
        widget: RemoteViews,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        // The click returns to this provider first, and onReceive then calls sendSosBroadcast.
        widget.setOnClickPendingIntent(R.id.sosButton, createActionPendingIntent(context, "CARE_GIVER_SOS_FLAG"))
        appWidgetManager?.updateAppWidget(appWidgetId, widget)
    }

    private fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        // This intent tells the list which service supplies its rows for this widget id.
        val intent = Intent(context, ReminderWidgetService::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Intent equality ignores extras. Putting the intent's own URI form into data keeps the
        // adapter intents of different widget ids from being treated as the same.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        val views = RemoteViews(context?.packageName, R.layout.widget_remainders).apply {
            // Arabic gets the short date format; English and any other locale get the weekday
            // format.
            when (ReminderHelper.getAppLocale()) {
                "en" -> {
                    setTextViewText(R.id.todayTime, DateUtils.formatWeekdayDate(ReminderHelper.getToday()))
                }
                "ar" -> {
                    setTextViewText(R.id.todayTime, DateUtils.formatShortDate(ReminderHelper.getToday()))
                }
                else -> {
                    setTextViewText(R.id.todayTime, DateUtils.formatWeekdayDate(ReminderHelper.getToday()))
                }
            }

            setRemoteAdapter(R.id.listView, intent)
            setEmptyView(R.id.listView, R.id.widgetEmptyView)
        }

        ReminderHelper.updateWidget(
            context,
            R.id.widgetEmptyView,
            appWidgetManager,
            appWidgetId,
            views
        )

        // bind sos button
        bindSosButton(context!!, views, appWidgetManager, appWidgetId)

        /* Add the pending intents so that nested on click adapters work as expected */
        val ridgeIntent = Intent(context, ReminderWidget::class.java)
        // The widget id is written twice, under "widget_id" and under EXTRA_APPWIDGET_ID.
        val bundle = Bundle()
        bundle.putInt("widget_id", appWidgetId)
        ridgeIntent.putExtras(bundle)
        ridgeIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        ridgeIntent.data = Uri.parse(ridgeIntent.toUri(Intent.URI_INTENT_SCHEME))

        // Mutable so that a clicked row's fill-in intent can be merged into this template. That is
        // how "WIDGET_EXTRAS" reaches onReceive.
        val widgetRemainderPendingIntent = PendingIntent.getBroadcast(
            context, 0, ridgeIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        views.setPendingIntentTemplate(R.id.listView, widgetRemainderPendingIntent)

        // A second push is needed because the template was attached after the earlier updates.
        appWidgetManager?.updateAppWidget(appWidgetId, views)

        // The companion flag limits this observer to one registration per process. Every later
        // session event resets refreshCount and reloads the list using the context from that first
        // call.
        if (!sessionObserverAdded) {
            sessionObserverAdded = true
            DorlezaApplication.getSessionEvent()
                .observe(ProcessLifecycleOwner.get()) {
                    PillReminderRemoteViewsFactory.refreshCount = 0
                    ReminderHelper.refreshWidgetList(context)
                }
        }
    }

    /**
     * Emits the Long that the DAO's insert returns.
     */
    private fun saveTakenTime(pillTimeTakenEntity: PillTakenTimeEntity): Observable<Long> {
        return database.pillDao().savePillTakenTime(pillTimeTakenEntity).toObservable()
    }

    /**
     * Called when the last widget instance is removed; pending database work is disposed.
     */
    override fun onDisabled(context: Context?) {
        disposables.clear()
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Timber.d("OnUpdate")
    }

    /**
     * super dispatches the standard widget actions, such as update, before the custom handling
     * below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "CARE_GIVER_SOS_FLAG") {
            sendSosBroadcast(context)
        }
        // A broadcast without this extra reads as -1, which is below 10001. It takes the first
        // branch, loads the timeline, and the filter then drops it, so nothing is saved. This
        // covers the SOS and update broadcasts.
        val viewIndex = intent.getIntExtra("WIDGET_EXTRAS", -1)

        // check if view is data adapter view
        if (viewIndex < 10001) {
            PillReminderRemoteViewsFactory.refreshCount = 0
            val intExtra = intent.getIntExtra("WIDGET_EXTRAS", -1)
            // A dose passes only if the index is set, its time is earlier than now and it is not
            // already taken. For example, index 2 at 08:00, tapped at 09:00 and untaken, goes
            // through. An index past the list end throws here and reaches the Timber.e handler.
            disposables.add(
                loadPillTimeline(ReminderHelper.getToday(), ReminderHelper.getCurrentUserId()).filter { pill ->
                    return@filter intExtra != -1 && Calendar.getInstance().time.after(pill[intExtra].pillTime.time) && pill[intExtra]
                        .pillTimeTakenEntity?.is_taken != true
                }.map { pill ->
                    val pillScheduleHolder = PillScheduleHolder()
                    // The filter has already rejected taken doses, so flipping is_taken on an
                    // existing record always sets it to true.
                    if (intExtra != -1) {
                        if (pill[intExtra].pillTimeTakenEntity != null) {
                            pill[intExtra].pillTimeTakenEntity!!.is_taken = !pill[intExtra].pillTimeTakenEntity!!.is_taken
                            pillScheduleHolder.pillTakenTime = pill[intExtra].pillTimeTakenEntity
                        } else {
                            // With no record for today, a new one is created, marked taken and
                            // stamped with ReminderHelper.getToday().
                            val taken = true
                            val takenTime = ReminderHelper.getToday()
                            pill[intExtra].pillTimeTakenEntity =
                                PillTakenTimeEntity(
                                    0L,
                                    pill[intExtra].pill.id,
                                    taken,
                                    pill[intExtra].pillTime.id,
                                    takenTime
                                )
                            pillScheduleHolder.pillTakenTime = pill[intExtra].pillTimeTakenEntity
                        }

                        pillScheduleHolder.pillTime = pill[intExtra].pillTime
                        pillScheduleHolder.pill = pill[intExtra].pill

                    } else {
                        pillScheduleHolder.pillTakenTime = PillTakenTimeEntity()
                    }
                    pillScheduleHolder
                }
                    .map {
                        val remainderPillTime = it.pillTime
                        // Only a dose that has a time and is now taken gets its alarms cancelled.
                        if (remainderPillTime != null && it.pillTakenTime?.is_taken == true) {

                            // Each alarm kind uses its own request-code offset from the base. For
                            // base 42: the reminder uses 42, the caregiver alert uses 600042 (then
                            // restored to 42), and the caregiver message uses 1200042.
                            ReminderHelper.cancelAlarm("ALARM_RECEIVER_ACTION", context, remainderPillTime)
                            /* Caregiver alarms use an offset request code */
                            remainderPillTime.alarmRequestCode += 600000

                            /* Cancel the caregiver alert notification */
                            ReminderHelper.cancelAlarm("CARE_GIVER_ALARM_FLAG", context, remainderPillTime)

                            remainderPillTime.alarmRequestCode -= 600000

                            /* Cancel the caregiver message reminder since the pill is taken */
                            remainderPillTime.alarmRequestCode += 1200000
                            ReminderHelper.cancelAlarm("CARE_GIVER_MESSAGE_FLAG", context, remainderPillTime)

                        }
                        // The holder is passed on unchanged so its taken record can be saved next.
                        it
                    }
                    .flatMap { saveTakenTime(it.pillTakenTime!!) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Runs on the main thread after the save: records the event, then reloads
                        // the widget list.
                        EventTracker.trackTakeMedicine()
                        ReminderHelper.refreshWidgetList(context)
                    }, { Timber.e(it) })
            )
        } else if (viewIndex == 10001) {
            // Index 10001 is reserved for opening the app rather than marking a dose.
            ReminderHelper.openAppFromReminder(context)
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Each widget id is rebuilt on its own. A null id array throws here.
        for (appWidgetId in appWidgetIds!!) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all provider instances in the process.
         */
        private var sessionObserverAdded = false
    }
}
