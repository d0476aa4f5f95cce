/*
 * Holds the reminder screen's state and runs each pill, schedule and caregiver operation against
 * PillRepository as an Rx chain that works on the io scheduler and delivers results on the main
 * thread. Load calls write their results into private MutableLiveData fields, which the screen
 * observes through getters that return the same objects. The save, caregiver and single-pill
 * delete calls toggle the inherited loading flag and set validationMessage. The pill save, delete
 * and taken-time calls also signal the app-wide pillOperationPerformed value. Every subscription
 * is handed to addToDisposable and every failure goes to processError, so errors never reach the
 * observers as data.
 */
package app.reminder

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.dorleza.customers.DorlezaApplication
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverResponse
import java.util.Date
import app.remote.PillRepository
import app.session.UserSessionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RemainderViewModel(
    private val remainderRepo: PillRepository,
    private val userManager: UserSessionManager
) : BaseViewModel() {
    private val pillsLiveData = MutableLiveData<List<PillEntity>>()
    private val dateRemaindersLiveData = MutableLiveData<List<PillTimeLineModel>>()
    private val pillDaysLiveData = MutableLiveData<List<PillDayEntity>>()
    private val pillTimesLiveData = MutableLiveData<List<PillTimeEntity>>()
    private val caregiverLiveData = MutableLiveData<CareGiverResponse?>()

    /**
     * The getters return the mutable holders themselves, so an observer can also write to them.
     */
    val caregiver: MutableLiveData<CareGiverResponse?>
        get() = caregiverLiveData

    val dateRemainders: MutableLiveData<List<PillTimeLineModel>>
        get() = dateRemaindersLiveData

    val pillDays: MutableLiveData<List<PillDayEntity>>
        get() = pillDaysLiveData

    val pillTimes: MutableLiveData<List<PillTimeEntity>>
        get() = pillTimesLiveData

    val pills: MutableLiveData<List<PillEntity>>
        get() = pillsLiveData

    /**
     * Requests the pill timeline for the given date and the current user's id; when no user is
     * present the id falls back to 0. The emitted list replaces dateRemainders on the main thread.
     */
    fun loadRemindersByDate(date: Date) {
        val disposable = remainderRepo.getPillTimeline(date, userManager.getUser()?.id?.toLong() ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { v ->
                    dateRemaindersLiveData.value = v
                },
                { e -> processError(e) })
        addToDisposable(disposable)
    }

    /**
     * Loads the time entries of the pill with this id into pillTimes; each call adds a new
     * subscription and does not dispose an earlier one.
     */
    fun loadPillTimes(id: Long) {
        val disposable = remainderRepo.getPillTimes(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pillTimesLiveData.value = it
            }, { processError(it) })
        addToDisposable(disposable)
    }

    /**
     * Loads the day entries of the pill with this id into pillDays, with the same threading and
     * error path as loadPillTimes.
     */
    fun loadPillDays(id: Long) {
        val disposable = remainderRepo.getPillDays(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pillDaysLiveData.value = it
            }, { processError(it) })
        addToDisposable(disposable)
    }

    /**
     * Inserts a new pill, then its days, then its times, strictly in that order. concatMap waits
     * for the pill insert to yield the generated pillId, which is stamped onto every time and day
     * before they are written. For example, if insertPill emits 7, every entry in times and days
     * gets pill_id 7 before insertPillDays runs.
     */
    fun savePillWithSchedule(
        pill: PillEntity,
        times: List<PillTimeEntity>,
        days: List<PillDayEntity>
    ) {
        val insertion = remainderRepo.insertPill(pill).concatMap { pillId ->
            times.forEach { it.pill_id = pillId }
            days.forEach { it.pill_id = pillId }
            remainderRepo.insertPillDays(days).concatMap {
                remainderRepo.insertPillTimes(times)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
            .subscribe(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    // pillOperationPerformed is shared app-wide; it is set to null and then to
                    // true, so observers receive both values in turn after each completed
                    // operation.
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                },
                { processError(it) })


        addToDisposable(insertion)
    }

    /**
     * Saves the caregiver and then fetches it back. andThen starts the fetch only after the update
     * completes, so caregiver shows the stored record rather than the entered fields.
     */
    fun addCaregiver(name: String, countryCode: String, phone: String) {
        val update =
            remainderRepo.updateCareGiver(name, countryCode, phone)
                .andThen(remainderRepo.fetchCareGiver())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
                .subscribe(
                    { v ->
                        caregiverLiveData.value = v
                        validationMessage.value = true
                    },
                    { processError(it) })
        addToDisposable(update)
    }

    /**
     * Updates an existing pill and its schedule. Once updatePill emits, every given time and day
     * receives the pill's own id. Days are updated, then times, and finally the entries with id 0
     * are inserted.
     */
    fun savePillSchedule(
        pill: PillEntity,
        times: List<PillTimeEntity>,
        days: List<PillDayEntity>
    ) {

        // Entries without an id are new and are inserted after the existing ones are updated
        val newTimes = times.filter { it.id == 0L }
        val newDays = days.filter { it.id == 0L }
        // The two filters run at once when this method is called, while pill_id is assigned only
        // after updatePill emits. Because newTimes and newDays hold the same objects, they still
        // carry the pill id when they are inserted.
        val insertion = remainderRepo.updatePill(pill)
            .concatMap {
                times.forEach { day ->
                    day.pill_id = pill.id
                }
                days.forEach { it.pill_id = pill.id }
                remainderRepo.updatePillDays(days).concatMap {
                    remainderRepo.updatePillTimes(times)
                }.concatMap {
                    remainderRepo.insertPillDays(newDays)
                }.concatMap {
                    remainderRepo.insertPillTimes(newTimes)
                }
            }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }.doFinally { loading.value = false }
            .subscribe(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                },
                { processError(it) })
        addToDisposable(insertion)
    }

    /**
     * Writes the taken state of one dose and signals pillOperationPerformed; no loading flag or
     * validation message is set here.
     */
    fun markTimeTaken(pillTimeTakenEntity: PillTakenTimeEntity) {
        val update = remainderRepo.updatePillTakenTime(pillTimeTakenEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    DorlezaApplication.pillOperationPerformed.value = null
                    DorlezaApplication.pillOperationPerformed.value = true
                },
                { processError(it) })
        addToDisposable(update)
    }

    /**
     * Deletes the stored caregiver and, on success, sets caregiver to null. The loading flag is
     * set with postValue here, which queues the change to the main thread instead of applying it
     * at once.
     */
    fun loadPills() {
        val deleteCaregiver = remainderRepo.deleteCareGiver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false); }
            .subscribe(
                {
                    caregiverLiveData.value = null
                },
                { processError(it) }
            )
        addToDisposable(deleteCaregiver)
    }

    /**
     * Deletes the pills for the given day entries. Success changes no LiveData; only failures are
     * reported, through processError.
     */
    fun deleteReminders(list: List<PillDayEntity>) {
        val deletion =
            remainderRepo.deletePills(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            }, { processError(it) })
        addToDisposable(deletion)

    }


    /**
     * Deletes one pill by id while showing loading, then signals pillOperationPerformed and
     * validationMessage in the same way as the save paths.
     */
    fun deletePill(id: Long) {
        val deletion =
            remainderRepo.deletePillById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = (true) }
                .doFinally { loading.value = (false) }
                .subscribe({
                    DorlezaApplication.pillOperationPerformed.value = null
                    DorlezaApplication.pillOperationPerformed.value = true
                    validationMessage.value = true
                }, { processError(it) })
        addToDisposable(deletion)

    }

    /**
     * Deletes the given time entries; as with deleteReminders, only errors are surfaced.
     */
    fun clearPills(list: List<PillTimeEntity>) {
        val deletion =
            remainderRepo.deletePillTimes(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            }, { processError(it) })
        addToDisposable(deletion)

    }

    /**
     * Fetches the current caregiver into caregiver without toggling loading; the LiveData accepts
     * a null response.
     */
    fun loadCaregiver() {
        val fetchCaregiver = remainderRepo.fetchCareGiver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { v ->
                    caregiverLiveData.value = v
                },
                { processError(it) })
        addToDisposable(fetchCaregiver)

    }

}
