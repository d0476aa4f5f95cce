package app.reminder

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverResponse
import java.util.Date
import app.remote.PillRepository
import app.session.UserSessionManager

class RemainderViewModel(
    private val remainderRepo: PillRepository,
    private val userManager: UserSessionManager
) : BaseViewModel() {
    private val pillsLiveData = MutableLiveData<List<PillEntity>>()
    private val dateRemaindersLiveData = MutableLiveData<List<PillTimeEntity>>()
    private val pillDaysLiveData = MutableLiveData<List<PillDayEntity>>()
    private val pillTimesLiveData = MutableLiveData<List<PillTimeEntity>>()
    private val caregiverLiveData = MutableLiveData<CareGiverResponse?>()

    val caregiver: MutableLiveData<CareGiverResponse?>
        get() = caregiverLiveData

    val dateRemainders: MutableLiveData<List<PillTimeEntity>>
        get() = dateRemaindersLiveData

    val pillDays: MutableLiveData<List<PillDayEntity>>
        get() = pillDaysLiveData

    val pillTimes: MutableLiveData<List<PillTimeEntity>>
        get() = pillTimesLiveData

    val pills: MutableLiveData<List<PillEntity>>
        get() = pillsLiveData

    fun loadRemindersByDate(date: Date) {
        // With no signed-in user, the timeline is requested for user id 0.
        val ddx = remainderRepo.getPillTimeline(date, userManager.getUser()?.id ?: 0)
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .g0(
                { v ->
                    dateRemaindersLiveData.value = v
                },
                { e -> processError(e) })
        addToDisposable(ddx)
    }

    fun loadPillTimes(id: Long) {
        val ddx = remainderRepo.getPillById(id)
            .k(vv.a_2.c())
            .g(av.a_2.a())
            .i({ pillTimesLiveData.value = it
            }, { processError(it) })
        addToDisposable(ddx)
    }

    fun loadPillDays(id: Long) {
        val ddx = remainderRepo.getPillTimes(id)
            .k(vv.a_2.c())
            .g(av.a_2.a())
            .i({ pillDaysLiveData.value = it
            }, { processError(it) })
        addToDisposable(ddx)
    }

    fun savePillWithSchedule(
        pill: PillEntity,
        times: List<PillTimeEntity>,
        days: List<PillDayEntity>
    ) {
        // The id returned for the new pill is written into every time and day before they are
        // inserted, so the rows point at that pill. Days are inserted before times.
        val insertion = remainderRepo.insertPill(pill).o { pillId ->
            times.forEach { it.pill_id = pillId }
            days.forEach { it.pill_id = pillId }
            remainderRepo.insertPillDays(days).o {
                remainderRepo.insertPillTimes(times)
            }
        }
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .A { loading.value = true }.v { loading.value = false }
            .g0(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    // Observers get null and then true, so they should act only on true. Each
                    // completed operation then delivers a new true after a reset.
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                },
                { processError(it) })


        addToDisposable(insertion)
    }

    fun addCaregiver(name: String, countryCode: String, phone: String) {
        // After the update, the caregiver is fetched again, so caregiverLiveData holds the record
        // as returned by fetchCareGiver.
        val update =
            remainderRepo.updateCareGiver(name, countryCode, phone)
                .c(remainderRepo.fetchCareGiver())
                .j0(vv.a_2.c())
                .X(av.a_2.a())
                .A { loading.value = true }.v { loading.value = false }
                .g0(
                    { v ->
                        caregiverLiveData.value = v
                        validationMessage.value = true
                    },
                    { processError(it) })
        addToDisposable(update)
    }

    fun savePillSchedule(
        pill: PillEntity,
        times: List<PillTimeEntity>,
        days: List<PillDayEntity>
    ) {

        // Entries without an id are new and are inserted after the existing ones are updated
        val newTimes = times.filter { it.id == 0L }
        val newDays = days.filter { it.id == 0L }
        val insertion = remainderRepo.updatePill(pill)
            .o {
                // Every entry, new or existing, gets the edited pill's id. The entries inserted
                // later then belong to this pill as well.
                times.forEach { day ->
                    day.pill_id = pill.id
                }
                days.forEach { it.pill_id = pill.id }
                // The full lists are updated first, and only the entries with id 0 are inserted
                // afterwards. Each step starts after the previous one finishes.
                remainderRepo.updatePillDays(days).o {
                    remainderRepo.updatePillTimes(times)
                }.o {
                    remainderRepo.insertPillDays(newDays)
                }.o {
                    remainderRepo.insertPillTimes(newTimes)
                }
            }

            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .A { loading.value = true }.v { loading.value = false }
            .g0(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    // Same reset-then-true signal as after inserting a new pill. Observers should
                    // ignore the null.
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                },
                { processError(it) })
        addToDisposable(insertion)
    }

    fun markTimeTaken(pillTimeTakenEntity: PillTakenTimeEntity) {
        val update = remainderRepo.insertPillTakenTime(pillTimeTakenEntity)
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .g0(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    // Marking a dose taken uses the same null-then-true signal but sets no
                    // validation message.
                    DorlezaApplication.pillOperationPerformed.value = true
                },
                { processError(it) })
        addToDisposable(update)
    }

    fun loadPills() {
        // This deletes the caregiver and clears caregiverLiveData on success. loading is set with
        // postValue here.
        val deleteCaregiver = remainderRepo.deleteCareGiver()
            .s(vv.a_2.c())
            .l(av.a_2.a())
            .h { loading.postValue(true) }.d { loading.postValue(false); }
            .q(
                {
                    caregiverLiveData.value = null
                },
                { processError(it) }
            )
        addToDisposable(deleteCaregiver)
    }

    /**
     * On success nothing is updated. Only errors reach processError.
     */
    fun deleteReminders(list: List<PillEntity>) {
        val deletion =
            remainderRepo.deletePills(list).s(vv.a_2.c()).l(av.a_2.a()).q({
            }, { processError(it) })
        addToDisposable(deletion)

    }


    fun deletePill(id: Long) {
        val deletion =
            remainderRepo.deletePillById(id).s(vv.a_2.c()).l(av.a_2.a())
                .h { loading.value = (true) }
                .d { loading.value = (false) }
                .q({
                    DorlezaApplication.pillOperationPerformed.value = null
                    // Deletion uses the null-then-true signal too, so observers refresh the same
                    // way as after a save.
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                }, { processError(it) })
        addToDisposable(deletion)

    }

    /**
     * Removes the given pill times. On success no LiveData is changed.
     */
    fun clearPills(list: List<PillTimeEntity>) {
        val deletion =
            remainderRepo.deletePillTimes(list).s(vv.a_2.c()).l(av.a_2.a()).q({
            }, { processError(it) })
        addToDisposable(deletion)

    }

    fun loadCaregiver() {
        val fetchCaregiver = remainderRepo.fetchCareGiver()
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .g0(
                { v ->
                    caregiverLiveData.value = v
                },
                { processError(it) })
        addToDisposable(fetchCaregiver)

    }

}
