/*
 * Supplies the rows of a reminder app widget's list: for today and the current user it gathers
 * pill times from four kinds of pill query, each paired with that day's taken record. It keeps
 * them in an in-memory timeline and turns each entry into a list item view. Loading happens on two
 * paths: onCreate starts an asynchronous load, and onDataSetChanged reloads synchronously when the
 * host calls it. Both paths replace the timeline under a lock on the list itself, and getCount and
 * getViewAt read it under the same lock. Clicks on an item are passed back through fill-in intents
 * that carry an extra under one key.
 */
package com.dorleza.customers.ui.features.reminder.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.com.chefaa.R
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import pill.schedule.state.ReminderHelper
import app.util.DateUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * As a RemoteViewsFactory this is built per request with the intent the service received; the
 * intent is read only for its widget id.
 */
class PillReminderRemoteViewsFactory(
    val context: Context?,
    intent: Intent
) :
    RemoteViewsService.RemoteViewsFactory {

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id extra.
     */
    private val appWidgetId =
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    /**
     * Holds only the subscription started in onCreate, so onDestroy cancels that load; the
     * blocking load in onDataSetChanged is not tracked here.
     */
    private val disposables = CompositeDisposable()
    /**
     * Resolved on the first call to loadTimeline, on the calling thread, because the first query
     * in the chain is built as soon as loadTimeline runs.
     */
    private val database: RoomDB by lazy { ReminderHelper.roomDb }
    /**
     * Rows backing the list. Each load replaces all of them, and they are accessed only inside
     * synchronized(timeline) blocks.
     */
    private val timeline = arrayListOf<PillTimeLineModel>()

    companion object {
        // Number of times onDataSetChanged has refreshed the list
        var refreshCount = 0
    }

    /**
     * Runs four query stages one after another. Each stage ends in toList, which waits for all of
     * its inner queries to complete before the next stage's flatMap starts. Within a pill, times
     * go through concatMap, so their taken lookups run in order, but pills are expanded with
     * flatMap and may interleave; the final sort decides the order shown.
     */
    private fun loadTimeline(date: Date, userId: Long): Observable<List<PillTimeLineModel>> {
        // Every query below adds its rows to pillTimes, which is emitted once all have run
        val pillTimes = mutableListOf<PillTimeLineModel>()

        // Stage one takes the pills returned by getPillsForDate for the user and adds one row for
        // each of their times.
        val alldata =
            database.pillDao().getPillsForDate(date, userId).toObservable().flatMapIterable { it }
                .flatMap { pill: PillEntity ->
                    database.pillDao().getPillTimes(pill.id).toObservable()
                        .flatMapIterable { it }.concatMap { pillTime: PillTimeEntity ->
                            database.pillDao().getPillTakenTimes(pill.id, pillTime.id, date)
                                .toObservable().doOnNext { taken ->

                                    if (taken.isNotEmpty())
                                        // Only the first taken record is kept, and with none the
                                        // row carries null, which getViewAt shows as not taken.
                                        // For example, a pill with times 08:00 and 20:00 and a
                                        // taken record only for 08:00 adds two rows: one with the
                                        // record and one with null.
                                        pillTimes.add(
                                            PillTimeLineModel(
                                                pill,
                                                pillTime,
                                                taken[0]
                                            )
                                        )
                                    else pillTimes.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            null
                                        )
                                    )

                                }
                        }
                }.toList().toObservable()
                    .flatMap {
                        // Stage two covers caregiver pills. Each day row of such a pill that
                        // matches the date triggers its own getPillsByIdForCaregiver lookup, so a
                        // pill's time rows are added once per matching day row. The list handed in
                        // from stage one is ignored, since its rows are already in pillTimes.
                        database.pillDao().getPillsByCaregiver(userId).toObservable()
                            .flatMapIterable { it }.flatMap { pill: PillEntity ->
                                database.pillDao().getPillDaysForDate(pill.id, date).toObservable()
                                    .flatMapIterable { it }.flatMap { day: PillDayEntity ->
                                        database.pillDao().getPillsByIdForCaregiver(day.pill_id, userId)
                                            .toObservable().flatMapIterable { it }
                                            .flatMap { pill: PillEntity ->
                                                database.pillDao().getPillTimes(pill.id)
                                                    .toObservable().flatMapIterable { it }
                                                    .concatMap { pillTime: PillTimeEntity ->
                                                        database.pillDao()
                                                            .getPillTakenTimes(pill.id, pillTime.id, date)
                                                            .toObservable()
                                                            .doOnNext { taken ->
                                                                if (taken.isNotEmpty())
                                                                    pillTimes.add(
                                                                        PillTimeLineModel(
                                                                            pill,
                                                                            pillTime,
                                                                            taken[0]
                                                                        )
                                                                    )
                                                                else pillTimes.add(
                                                                    PillTimeLineModel(
                                                                        pill,
                                                                        pillTime,
                                                                        null
                                                                    )
                                                                )
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }.toList().toObservable()

                    .flatMap {
                        // Stage three adds rows for pills from getIntervalPillsForDate, expanded
                        // the same way as stage one.
                        database.pillDao().getIntervalPillsForDate(date, userId).toObservable()
                            .flatMapIterable { it }.flatMap { pill: PillEntity ->
                                database.pillDao().getPillTimes(pill.id).toObservable()
                                    .flatMapIterable { it }.concatMap { pillTime: PillTimeEntity ->
                                        database.pillDao()
                                            .getPillTakenTimes(pill.id, pillTime.id, date)
                                            .toObservable()
                                            .doOnNext { taken ->
                                                if (taken.isNotEmpty())
                                                    pillTimes.add(
                                                        PillTimeLineModel(
                                                            pill,
                                                            pillTime,
                                                            taken[0]
                                                        )
                                                    )
                                                else pillTimes.add(
                                                    PillTimeLineModel(
                                                        pill,
                                                        pillTime,
                                                        null
                                                    )
                                                )
                                            }
                                    }
                            }
                    }.toList().toObservable()

                    .flatMap {
                        // Stage four does the same for the pills from getScheduledPillsForDate.
                        database.pillDao().getScheduledPillsForDate(date, userId).toObservable()
                            .flatMapIterable { it }.flatMap { pill: PillEntity ->
                                database.pillDao().getPillTimes(pill.id).toObservable()
                                    .flatMapIterable { it }.concatMap { pillTime: PillTimeEntity ->
                                        database.pillDao()
                                            .getPillTakenTimes(pill.id, pillTime.id, date)
                                            .toObservable()
                                            .doOnNext { taken ->
                                                if (taken.isNotEmpty())
                                                    pillTimes.add(
                                                        PillTimeLineModel(
                                                            pill,
                                                            pillTime,
                                                            taken[0]
                                                        )
                                                    )
                                                else pillTimes.add(
                                                    PillTimeLineModel(
                                                        pill,
                                                        pillTime,
                                                        null
                                                    )
                                                )
                                            }
                                    }
                            }
                    }.toList().toObservable()
                    .flatMap {
                        // The list produced by toList only marks completion; the value passed on
                        // is pillTimes, which holds the rows of all four stages.
                        Observable.just(pillTimes)
                    }
        // Sort items and emit
        return alldata.map {
            // Sorts in place by the model's natural ordering, which needs PillTimeLineModel to be
            // Comparable; the same list object is then emitted.
            it.sort()
            it
        }
    }

    override fun onCreate() {
        // The load runs on the io scheduler and its result is applied on the main thread. Until it
        // arrives the timeline stays empty and getCount returns 0.
        disposables.add(
            loadTimeline(ReminderHelper.getToday(), ReminderHelper.getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    synchronized(timeline) {
                        timeline.clear()
                        timeline.addAll(data)
                    }
                }, { error -> Timber.e(error) })
        )
    }

    override fun onDestroy() {
        // Disposes the pending load, so a result that arrives after destruction is never written
        // into the timeline.
        disposables.clear()
    }

    override fun getCount(): Int {
        return synchronized(timeline) { timeline.size }
    }

    override fun getViewAt(position: Int): RemoteViews {
        // A position past the end of the timeline gets a bare item layout with no text, icon state
        // or click intents.
        val entity = synchronized(timeline) { timeline.getOrNull(position) }
            ?: return RemoteViews(context?.packageName, R.layout.widget_list_item)

        val views = RemoteViews(context?.packageName, R.layout.widget_list_item).apply {
            // Expects the time row to have a time, which DateUtils.formatClockTime renders.
            setTextViewText(R.id.time, DateUtils.formatClockTime(entity.pillTime.time!!))
            setTextViewText(R.id.drugName, entity.pill.drug_name)
            // This is null when the row has no taken record, and both null and false show the
            // unselected icon.
            val status = entity.pillTimeTakenEntity?.is_taken
            if (status == true) {
                setImageViewResource(R.id.selectedIcon, R.drawable.ic_reminder_selected)
            } else {
                setImageViewResource(R.id.selectedIcon, R.drawable.ic_reminder_unselected)
            }

            // Fill-in intents for clicks on the icon and on the whole item
            setOnClickFillInIntent(R.id.selectedIcon, Intent().apply {
                // Lets the click handler tell which row's icon was tapped, by its position in the
                // timeline when this view was built. Fill-in intents are merged into the pending
                // intent template set on the list, so these clicks do something only when such a
                // template exists.
                putExtra("WIDGET_EXTRAS", position)
                putExtras(Bundle())
            })
            // Whole-item clicks carry the fixed value 10001 under the same key instead of a
            // position.
            setOnClickFillInIntent(R.id.itemView, Intent().apply {
                putExtra(
                    "WIDGET_EXTRAS",
                    10001
                )
                putExtras(Bundle())
            })
        }

        return views
    }

    override fun getLoadingView(): RemoteViews? {

        // Returning null lets the host show its default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        // All items use R.layout.widget_list_item, so there is a single view type.
        return 1
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so with stable ids reported, an id names a slot in the list rather
        // than a particular pill time.
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onDataSetChanged() {
        try {
            // The host calls this off the main thread and waits for it, so every load is applied.
            val data = loadTimeline(ReminderHelper.getToday(), ReminderHelper.getCurrentUserId())
                .blockingFirst()
            // Uses the same lock as the onCreate callback, so getCount and getViewAt never see a
            // half-filled list from either path.
            synchronized(timeline) {
                timeline.clear()
                timeline.addAll(data)
            }
            // Starting from 0, the check passes while the count is 0 or 1. So refreshWidgetList
            // runs after the first two successful loads, and the count then stays at 2.
            if (refreshCount <= 1) {
                // refreshCount lives in the companion object, so this cap is shared by
                // every factory instance in the process.
                refreshCount++
                ReminderHelper.refreshWidgetList(context!!)
            }
        } catch (error: Exception) {
            // A failed load is only logged. The timeline keeps its previous rows because it is
            // cleared only after new data has arrived.
            Timber.e(error)
        }
    }
}
