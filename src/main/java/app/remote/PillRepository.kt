/*
 * Exposes pill, schedule and caregiver data as RxJava streams, backed by the Room pill DAO and an
 * API client. Most methods pass one DAO call straight through, converting it with toObservable
 * where the return type is Observable. The timeline method chains many DAO queries into four
 * stages that run strictly one after another, each starting only when the previous stage's toList
 * completes. The caregiver methods call the API client with fixed paths under profile/care-giver.
 */
package app.remote

import app.network.api.ApiClient
import app.util.PreferenceStore
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Holds a database, an API client and a preference store; the methods shown read only the first
 * two.
 */
class PillRepository constructor(
    private val roomDb: RoomDB,
    private val networkManager: ApiClient,
    private val preferencesUtil: PreferenceStore
) {

    fun insertPill(pillEntity: PillEntity): Observable<Long> {
        return roomDb.pillDao().insertPill(pillEntity).toObservable()
    }

    /**
     * Emits the DAO's list of Long results for the whole batch as a single item.
     */
    fun insertPillTimes(times: List<PillTimeEntity>): Observable<kotlin.collections.List<Long>> {
        return roomDb.pillDao().insertPillTimes(times).toObservable()
    }

    fun insertPillDays(days: List<PillDayEntity>): Observable<kotlin.collections.List<Long>> {
        return roomDb.pillDao().insertPillDays(days).toObservable()
    }

    /**
     * Returns the DAO Single directly, so callers get its success or error unchanged.
     */
    fun getPillById(pillId: Long): Single<PillEntity> {
        return roomDb.pillDao().getPillById(pillId)
    }

    fun updatePill(pillEntity: PillEntity): Observable<Int> {
        return roomDb.pillDao().updatePill(pillEntity).toObservable()
    }

    fun updatePillTimes(times: List<PillTimeEntity>): Observable<Int> {
        return roomDb.pillDao().updatePillTimes(times).toObservable()
    }

    fun updatePillDays(days: List<PillDayEntity>): Observable<Int> {
        return roomDb.pillDao().updatePillDays(days).toObservable()
    }

    // Collects timeline entries from four pill queries into one list, then emits it sorted.
    fun getPillTimeline(selectedDate: Date, caregiverId: Long): Observable<MutableList<PillTimeLineModel>> {
        // Shared accumulator: every stage below appends to this one list from its doOnNext
        // callbacks, and the list each toList builds is ignored, so only this list reaches
        // subscribers.
        val timeLineModelList = mutableListOf<PillTimeLineModel>()


        // Stage one takes the pills getPillsForDate returns for this date and caregiver, expands
        // each pill into its times, and looks up each time's taken records for the date in order
        // through concatMap; any failing query errors the whole stream.
        return roomDb.pillDao().getPillsForDate(selectedDate, caregiverId)
            .toObservable()
            .flatMapIterable {
               // Unpacks the query's list so each pill flows on as its own item; an empty list
               // yields no items, and the stage completes without adding anything.
               return@flatMapIterable it
            }
            .flatMap {pill->
                roomDb.pillDao().getPillTimes(pill.id)
                    .toObservable()
                    .flatMapIterable { return@flatMapIterable it }
                    .concatMap { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .toObservable()
                            .doOnNext { takenPills ->
                                if (takenPills.isNotEmpty()){
                                    // Only the first taken record is kept; for example, a pill
                                    // with times A and B, where A has two taken records and B has
                                    // none, adds (pill, A, first record) and (pill, B, null).
                                    timeLineModelList.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            takenPills[0]
                                        )
                                    )
                                }else{
                                    // A time with no taken record on this date still gets an
                                    // entry, with a null taken value, so untaken doses appear on
                                    // the timeline.
                                    timeLineModelList.add(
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
            .toList()
            .toObservable()
            .flatMap { roomDb.pillDao().getPillsByCaregiver(caregiverId).toObservable() }
            .flatMapIterable {
                // Stage two starts after stage one's toList completes: each caregiver pill is
                // checked for day rows on the selected date, and each matching row's pill_id is
                // fetched again for this caregiver before its times are expanded as in stage one.
                return@flatMapIterable it
            }
            .flatMap { pill->
                roomDb.pillDao().getPillDaysForDate(
                 pill.id,
                    selectedDate
                )
                    .toObservable()
            }
            .flatMapIterable { return@flatMapIterable it }
            .flatMap { pill->
                roomDb.pillDao().getPillsByIdForCaregiver(pill.pill_id,caregiverId).toObservable()
            }
            .flatMapIterable { return@flatMapIterable it }
            .flatMap { pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .toObservable()
                    .flatMapIterable { return@flatMapIterable it }
                    .concatMap { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .toObservable()
                            .doOnNext { takenPills ->
                                if (takenPills.isNotEmpty()){
                                    // Same pairing as stage one; a pill reached through several
                                    // matching day rows is expanded once for each row.
                                    timeLineModelList.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            takenPills[0]
                                        )
                                    )
                                }else{
                                    // Untaken time in stage two, recorded with a null taken value.
                                    timeLineModelList.add(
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
            .toList()
            .toObservable()
            .flatMap { roomDb.pillDao().getIntervalPillsForDate(selectedDate,caregiverId).toObservable() }
            .flatMapIterable { return@flatMapIterable it }
            .flatMap { pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .toObservable()
                    .flatMapIterable { return@flatMapIterable it }
                    .concatMap { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .toObservable()
                            .doOnNext { takenPills ->
                                if (takenPills.isNotEmpty()){
                                    // Stage three applies the same pairing of pill, time and first
                                    // taken record to pills from getIntervalPillsForDate.
                                    timeLineModelList.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            takenPills[0]
                                        )
                                    )
                                }else{
                                    timeLineModelList.add(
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
            .toList()
            .toObservable()
            .flatMap { roomDb.pillDao().getScheduledPillsForDate(selectedDate, caregiverId).toObservable() }
            .flatMapIterable { return@flatMapIterable it }
            .flatMap {pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .toObservable()
                    .flatMapIterable { return@flatMapIterable it }
                    .concatMap { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .toObservable()
                            .doOnNext { takenPills ->
                                if (takenPills.isNotEmpty()){
                                    // Stage four pairs pills from getScheduledPillsForDate the
                                    // same way; because all stages share the accumulator, a pill
                                    // matched by more than one stage's query appears once for each
                                    // of those stages.
                                    timeLineModelList.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            takenPills[0]
                                        )
                                    )
                                }else{
                                    timeLineModelList.add(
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
            .toList()
            .toObservable()
            .flatMap {
                // Stage four's toList output is dropped, and the accumulator filled by all four
                // stages is emitted instead, after every inner lookup has completed.
                return@flatMap Observable.just(timeLineModelList)
            }
            .map { it ->
                it.sort()
                // The list was sorted in place by PillTimeLineModel's own compareTo, so the same
                // list object the accumulator holds is returned in timeline order.
                return@map it
            }
    }

    /**
     * Takes day entities and hands them unchanged to the DAO's deletePills.
     */
    fun deletePills(list: List<PillDayEntity>):Completable{
        return roomDb.pillDao().deletePills(list)
    }

    /**
     * Calls the DAO's savePillTakenTime; the emitted Long comes from that call.
     */
    fun updatePillTakenTime(pillTimeTakenEntity: PillTakenTimeEntity): Observable<Long> {
        return roomDb.pillDao().savePillTakenTime(pillTimeTakenEntity).toObservable()
    }

    /**
     * Deletes exactly the given time entities; an empty list passes through to the DAO as is.
     */
    fun deletePillTimes(list: List<PillTimeEntity>): Completable {
        return roomDb.pillDao().deletePillTimes(list)
    }

    fun deletePillById(pillId:Long): Completable {
        return roomDb.pillDao().deletePillById(pillId)
    }

    /**
     * Unlike the insert and update methods, returns the DAO Single without conversion.
     */
    fun getPillTimes(pillId: Long): Single<List<PillTimeEntity>> {
        return roomDb.pillDao().getPillTimes(pillId)
    }

    fun getPillDays(pillId: Long): Single<List<PillDayEntity>> {
        return roomDb.pillDao().getPillDays(pillId)
    }

    fun fetchCareGiver(): Observable<CareGiverResponse> {
        // Requests profile/care-giver with two fresh empty maps and parses the body into
        // CareGiverResponse.
        return  networkManager.getJson("profile/care-giver", HashMap(), HashMap(),CareGiverResponse::class.java)
    }

    fun deleteCareGiver(): Completable {
        // Sends a delete to profile/care-giver/delete with both maps empty; completion carries no
        // value.
        return  networkManager.delete("profile/care-giver/delete", HashMap(), HashMap())
    }

    fun updateCareGiver(name:String, countryCode:String,phone:String): Completable {
        // Keys used for this call are name, mobile_number and country_code; the phone argument
        // goes under mobile_number.
        val queryParams = HashMap<String, String>()
        queryParams["name"] = name
        queryParams["mobile_number"] = phone
        queryParams["country_code"] = countryCode
        // The filled map goes in as the third argument, after an empty map.
        return networkManager.postCompletable("profile/care-giver/update", HashMap(),queryParams)
    }
}
