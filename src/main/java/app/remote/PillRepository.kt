package app.remote

import app.network.api.ApiClient
import app.util.PreferenceStore as PreferencesUtil
import com.dorleza.customers.data.db.RoomDB
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverResponse
import xu.b_2
import xu.m_2
import xu.t_2
import java.util.Date

class PillRepository constructor(
    private val roomDb: RoomDB,
    private val networkManager: ApiClient,
    private val preferencesUtil: PreferencesUtil
) {

    fun insertPill(pillEntity: PillEntity): m_2<Long> {
        return roomDb.pillDao().insertPill(pillEntity).l()
    }

    fun insertPillTimes(times: List<PillTimeEntity>): m_2<kotlin.collections.List<Long>> {
        return roomDb.pillDao().insertPillTimes(times).l()
    }

    fun insertPillDays(days: List<PillDayEntity>): m_2<kotlin.collections.List<Long>> {
        return roomDb.pillDao().insertPillDays(days).l()
    }

    fun getPillById(pillId: Long): t_2<PillEntity> {
        return roomDb.pillDao().getPillById(pillId)
    }

    fun updatePill(pillEntity: PillEntity): m_2<Int> {
        return roomDb.pillDao().updatePill(pillEntity).l()
    }

    fun updatePillTimes(times: List<PillTimeEntity>): m_2<Int> {
        return roomDb.pillDao().updatePillTimes(times).l()
    }

    fun updatePillDays(days: List<PillDayEntity>): m_2<Int> {
        return roomDb.pillDao().updatePillDays(days).l()
    }

    // Collects timeline entries from four pill queries into one list, then emits it sorted.
    fun getPillTimeline(selectedDate: Date, caregiverId: Long): m_2<MutableList<PillTimeLineModel>> {
        // This list is created per call but shared by all four passes below, so every pass appends
        // to the same result and the entries are only complete once the last pass has run.
        val timeLineModelList = mutableListOf<PillTimeLineModel>()


        // First pass: pills matched by date and caregiver. The later passes read pills by
        // caregiver through their days, interval pills, and scheduled pills, all for the same
        // date.
        return roomDb.pillDao().getPillsForDate(selectedDate, caregiverId)
            .l()
            .L {
               return@L it
            }
            .F {pill->
                roomDb.pillDao().getPillTimes(pill.id)
                    .l()
                    .L { return@L it }
                    .o { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .l()
                            .z { takenPills ->
                                if (takenPills.isNotEmpty()){
                                    // Each pill time gives exactly one entry. When several taken
                                    // records exist for that time and date, only the first is
                                    // kept; for example, three records still give one entry built
                                    // from the first.
                                    timeLineModelList.add(
                                        PillTimeLineModel(
                                            pill,
                                            pillTime,
                                            takenPills[0]
                                        )
                                    )
                                }else{
                                    // No taken record for this time and date, so the entry is
                                    // built with a null third argument.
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
            .q0()
            .l()
            .F { roomDb.pillDao().getPillsByCaregiver(caregiverId).l() }
            .L {
                return@L it
            }
            .F { pill->
                roomDb.pillDao().getPillDaysForDate(
                 pill.id,
                    selectedDate
                )
                    .l()
            }
            .L { return@L it }
            .F { pill->
                roomDb.pillDao().getPillsByIdForCaregiver(pill.pill_id,caregiverId).l()
            }
            .L { return@L it }
            .F { pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .l()
                    .L { return@L it }
                    .o { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .l()
                            .z { takenPills ->
                                if (takenPills.isNotEmpty()){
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
            .q0()
            .l()
            .F { roomDb.pillDao().getIntervalPillsForDate(selectedDate,caregiverId).l() }
            .L { return@L it }
            .F { pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .l()
                    .L { return@L it }
                    .o { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .l()
                            .z { takenPills ->
                                if (takenPills.isNotEmpty()){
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
            .q0()
            .l()
            .F { roomDb.pillDao().getScheduledPillsForDate(selectedDate, caregiverId).l() }
            .L { return@L it }
            .F {pill->
                roomDb.pillDao()
                    .getPillTimes(pill.id)
                    .l()
                    .L { return@L it }
                    .o { pillTime ->
                        roomDb.pillDao().getPillTakenTimes(pill.id, pillTime.id, selectedDate)
                            .l()
                            .z { takenPills ->
                                if (takenPills.isNotEmpty()){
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
            .q0()
            .l()
            .F {
                // Wraps the same list instance the passes filled; the sort below reorders it in
                // place, which requires PillTimeLineModel to be Comparable. Nothing in this method
                // removes duplicates, so a pill returned by more than one query appears once per
                // query.
                return@F m_2.U(timeLineModelList)
            }
            .V { it ->
                it.sort()
                return@V it
            }
    }

    fun deletePills(list: MutableList<PillEntity>):b_2{
        return roomDb.pillDao().deletePills(list)
    }

    fun updatePillTakenTime(pillTimeTakenEntity: PillTakenTimeEntity): m_2<Long> {
        return roomDb.pillDao().savePillTakenTime(pillTimeTakenEntity).l()
    }

    fun deletePillTimes(list: MutableList<PillTimeEntity>): b_2 {
        return roomDb.pillDao().deletePillTimes(list)
    }

    fun deletePillById(pillId:Long): b_2 {
        return roomDb.pillDao().deletePillById(pillId)
    }

    fun getPillTimes(pillId: Long): t_2<MutableList<PillTimeEntity>> {
        return roomDb.pillDao().getPillTimes(pillId)
    }

    fun fetchCareGiver(): m_2<CareGiverResponse> {
        // No extra values are sent; both maps are empty and the response is parsed as
        // CareGiverResponse.
        return  networkManager.get("profile/care-giver", HashMap(), HashMap(),CareGiverResponse::class.java)
    }

    fun deleteCareGiver(): b_2 {
        return  networkManager.delete("profile/care-giver/delete", HashMap(), HashMap())
    }

    fun updateCareGiver(name:String, countryCode:String,phone:String): b_2 {
        // Despite the name, these values go in the third argument; the second map is passed empty.
        // The phone is sent under the key mobile_number.
        val queryParams = HashMap<String, String>()
        queryParams["name"] = name
        queryParams["mobile_number"] = phone
        queryParams["country_code"] = countryCode
        return networkManager.post("profile/care-giver/update", HashMap(),queryParams)
    }
}
