/*
 * Edits one stored pill reminder and reschedules its alarms. initViews copies the navigation
 * argument into fields through applyPillTimeline, which also asks the view model for the pill's
 * days and times. The observers in onViewsReady then fill originalTimes, specificDays and the time
 * adapter. Saving cancels the alarms of removed times, builds time, pill and day entities,
 * schedules new alarms on AlarmManager, and then hands everything to the view model. Each reminder
 * alarm has two caregiver alarms whose request code and trigger time are offset by 600000 and
 * 1200000. The cancel paths rebuild all three alarms, and they read the shared alarmAction field,
 * which must be set before each cancelAlarm call.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import pill.schedule.state.ReminderHelper
import app.reminder.ui.PillTimesAdapter
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.navargs.EditReminderFragmentArgs
import app.ui.base.BaseFragment
import com.dorleza.customers.broadcast.ReminderBroadcast
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.remainder.PillTakeTimeModel
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import com.dorleza.customers.data.models.remainder.TakeOnDateModel
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.Gson
import app.databinding.ProfileDetailsBinding
import events.DaysSelectedEvent
import listeners.PillTimeListener
import timber.log.Timber
import sheet.TextInputSheet
import payment.sheets.BottomSheetBuilder
import androidx.navigation.Navigation
import app.util.DateUtils
import app.util.EventBus
import app.reminder.RemainderViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class EditReminderF : BaseFragment<ProfileDetailsBinding, RemainderViewModel>(RemainderViewModel::class) {
    /**
     * Found only when the grandparent fragment is a ReminderContainer, and used only to put
     * drugName in its toolbar title.
     */
    private var reminderContainer: ReminderContainer? = null

    /**
     * On save, its items are the source of the take times. onAdd appends picked times with id 0
     * and request code 0, so scheduleAlarms gives them new alarms.
     */
    private val timeAdapter = PillTimesAdapter()

    /**
     * Taken from the loaded pill. It is stamped on every built time and day entity and passed to
     * deletePill. It stays 0 when no reminderModel argument was given.
     */
    var pillId = 0L
        private set

    /**
     * Kept at 1 or more by decreaseRepeatCount. buildPillEntity reads the number back from
     * addressLabel's text, not from this field.
     */
    private var intakePerDay = 1
    /**
     * Number of days for repeat type 3. It starts at 10, is loaded from the pill's duration (0
     * becomes 1), is reset to 10 by the every-day choice, and is set by the days input sheet.
     */
    private var repeatCount=10
    /**
     * 1 is today only, 2 every day, 3 a limited number of days, and 4 specific days. This matches
     * the labels that initViews and the repeat sheet show for each value.
     */
    private var repeatType = 1
    private var repeatTypeCache=1

    private var notes=""
    private var drugName=""

    /**
     * Copy of the navigation argument. cancelAlarm also reads its pill duration to decide how many
     * per-day codes to clear.
     */
    private var pillTimeLine: PillTimeLineModel?=null

    /**
     * First day for repeat types 2 and 3. The date picker sets it, normalized through
     * DateUtils.normalizeDate.
     */
    private var startDate = DateUtils.getToday()

    /**
     * Chosen days for repeat type 4, replaced by either DaysSelectedEvent or the pillDays
     * observer. Its size also widens the cancel loop in cancelAlarm.
     */
    private var specificDays: MutableList<PillDayEntity> = mutableListOf()

    /**
     * Days that were dropped in a DaysSelectedEvent. They are sent to deleteReminders on save, and
     * their count adds to the cancel range in cancelAlarm.
     */
    private var removedDays: MutableList<PillDayEntity> = mutableListOf()

    /**
     * Stored times as last emitted by the view model. onRemove looks times up here by id, and the
     * delete sheet cancels alarms for each of them.
     */
    private var originalTimes: MutableList<PillTimeEntity> = mutableListOf()

    /**
     * Stored times the user removed from the list. On save their rows are cleared and their alarms
     * cancelled. Only times found in originalTimes by id are ever added.
     */
    private var selectedTimes: MutableList<PillTimeEntity> = mutableListOf()

    /**
     * Action that cancelAlarm puts on its intent. Every caller assigns it right before the call,
     * because a mismatched action finds no alarm.
     */
    private var alarmAction = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_reminder
    }

    override fun initViews() {
        // Arguments are read only while the timeline is null. If initViews runs again on the same
        // instance, the edited fields survive instead of being reset from the arguments.
        if (pillTimeLine == null) {
            val args = EditReminderFragmentArgs.fromBundle(requireArguments())
            args.reminderModel?.let {
                pillTimeLine = it.copy()
                // Must run before the view setup below, which reads drugName, notes, intakePerDay,
                // repeatType and startDate from the fields it fills.
                applyPillTimeline()
            }

        }
        // The toolbar title depends on drugName, so this has to come after applyPillTimeline.
        parentFragment?.let {
            if (it.parentFragment != null && it.parentFragment is ReminderContainer) {
                reminderContainer = (it.parentFragment) as ReminderContainer
                reminderContainer?.binding?.toolbar?.title = drugName
            }

        }

        binding.favoritesList.adapter = timeAdapter
        binding.addressLabel.setText(intakePerDay.toString())

        binding.nameInput.setText(drugName)
        binding.phoneInput.setText(notes)


        timeAdapter.listener = object : PillTimeListener {
            override fun onRemove(timeId: Long) {
                // Adds every stored time with this id. A newly added time (id 0) matches nothing
                // unless a stored time also has id 0.
                selectedTimes.addAll(originalTimes.filter { it.id == timeId })
            }

            override fun onAdd() {
                // The picker steps by one minute. Only the hour, minute, AM/PM and second of the
                // picked date are used later by scheduleAlarms.
                BottomSheetBuilder(activity!!, R.layout.time_picker_sheet)
                    .setCancelable(false)
                    .setExpanded(true)
                    .setFullWidth(true)
                    .setBackgroundColor(R.color.colorBlackTransparent)
                    .build()?.apply {
                        val timePicker: SingleDateAndTimePicker? = findViewById(R.id.single_day_picker)
                        val selectButton: AppCompatButton? = findViewById(R.id.selectButton)
                        timePicker?.setStepMinutes(1)
                        selectButton?.setOnClickListener {
                            val timeText = DateUtils.formatTime(timePicker!!.date)
                            // A new item has id 0 and request code 0. buildTimeEntities keeps
                            // these values, so the item takes the scheduling path and not the
                            // cancel path.
                            timeAdapter.addItem(PillTakeTimeModel(0L, false, timeText, timePicker.date, 0))
                            binding.favoritesList.scrollToPosition(timeAdapter.items.size - 1)
                            dismiss()
                        }
                        show()
                    }
            }
        }

        /*Count Picker*/
        binding.avatarImage.setOnClickListener { increaseRepeatCount(it) }
        binding.editIcon.setOnClickListener { decreaseRepeatCount(it) }
        // Shows the rows for the loaded type. ordersLayout holds the start date (types 2 and 3),
        // nameLayout the day count (type 3) and favoritesLayout the specific days (type 4). The
        // repeat sheet below sets the same visibilities, so the two must change together.
        when (repeatType) {
            1 -> {
                binding.ordersLabel.text = getString(R.string.today_only)
                binding.ordersLayout.visibility = View.GONE
                binding.favoritesLayout.visibility = View.GONE
                binding.nameLayout.visibility=View.GONE
            }
            2 -> {
                binding.ordersLabel.text = getString(R.string.every_day)
                binding.ordersLayout.visibility = View.VISIBLE
                binding.ordersCountText.text = DateUtils.formatWeekdayDate(startDate)
                binding.favoritesLayout.visibility = View.GONE
                binding.nameLayout.visibility=View.GONE
            }
            3 -> {
                binding.ordersLabel.text = getString(R.string.limit_days)
                // For example, repeatCount 7 shows "7 " followed by the days string.
                binding.phoneText.text = repeatCount.toString() + " " + getString(R.string.days)
                binding.ordersCountText.text = DateUtils.formatWeekdayDate(startDate)
                binding.ordersLayout.visibility = View.VISIBLE
                binding.nameLayout.visibility=View.VISIBLE
                binding.favoritesLayout.visibility = View.GONE
            }
            4 -> {
                binding.ordersLabel.text = getString(R.string.specific_days)
                binding.favoritesLabel.text = specificDays.size.toString() + " " + getString(R.string.days)
                binding.ordersLayout.visibility = View.GONE
                binding.favoritesLayout.visibility = View.VISIBLE
                binding.nameLayout.visibility=View.GONE
            }
        }
        binding.ordersCountText.setOnClickListener { showDatePicker(it) }
        // Each choice only changes repeatType and the visible rows. No alarm or stored value
        // changes until save.
        binding.addressLayout.setOnClickListener {
            BottomSheetBuilder(requireActivity(), R.layout.repeat_types_reminder_sheet)
                    .setClickListener(R.id.closeSheet) { sheetDialog, v ->

                        sheetDialog.dismiss()
                    }
                    .setClickListener(R.id.todayOnly) { sheetDialog, v ->

                        sheetDialog.dismiss()
                        repeatType = 1
                        binding.ordersLabel.text = getString(R.string.today_only)
                        binding.ordersLayout.visibility = View.GONE
                        binding.favoritesLayout.visibility = View.GONE
                        binding.nameLayout.visibility=View.GONE
                    }
                    .setClickListener(R.id.everyDay) { sheetDialog, v ->
                        sheetDialog.dismiss()
                        // Only the every-day choice resets the count. Picking limited days
                        // afterwards therefore shows 10, while the other choices keep the current
                        // count.
                        repeatCount = 10
                        repeatType = 2
                        binding.ordersLabel.text = getString(R.string.every_day)
                        binding.ordersLayout.visibility = View.VISIBLE
                        binding.favoritesLayout.visibility = View.GONE
                        binding.nameLayout.visibility=View.GONE
                        binding.ordersCountText.text = DateUtils.formatWeekdayDate(startDate)
                    }
                    .setClickListener(R.id.limitDays) { sheetDialog, v ->
                        sheetDialog.dismiss()
                        repeatType = 3
                        binding.ordersLabel.text = getString(R.string.limit_days)
                        binding.ordersLayout.visibility = View.VISIBLE
                        binding.nameLayout.visibility=View.VISIBLE
                        binding.favoritesLayout.visibility = View.GONE
                        binding.phoneText.text = repeatCount.toString() + " " + getString(R.string.days)
                        binding.ordersCountText.text = DateUtils.formatWeekdayDate(startDate)
                    }
                    .setClickListener(R.id.specificDays) { sheetDialog, v ->
                        sheetDialog.dismiss()

                        repeatType = 4
                        binding.ordersLabel.text = getString(R.string.specific_days)
                        binding.favoritesLabel.text = specificDays.size.toString() + " " + getString(R.string.days)
                        binding.favoritesLayout.visibility = View.VISIBLE
                        binding.ordersLayout.visibility = View.GONE
                        binding.nameLayout.visibility=View.GONE
                    }
                    .setCancelable(true)
                    .setFullWidth(true)
                    .setBackgroundColor(R.color.colorBlackTransparent)
                    .build()?.show()

        }
        binding.phoneText.setOnClickListener {
            // The entered number becomes repeatCount, and the label under phoneText is updated
            // with it.
            showDaysPicker()
        }
        binding.favoritesLabel.setOnClickListener {
            // The day!! assertion requires every chosen day to have a date. The list travels as a
            // JSON array of TakeOnDateModel in the takeOnDays string argument.
            val days = specificDays.map {
                TakeOnDateModel(it.id, DateUtils.formatWeekdayDate(it.day!!), it.day)
            }
            findNavController().navigate(R.id.action_des_editReminder_to_des_takeOn, Bundle().apply {
                putString("takeOnDays", Gson().toJson(days))
            })
        }
        binding.saveButton.setOnClickListener {
            // Both checks run before anything is deleted or cancelled, so a rejected save changes
            // nothing.
            if (timeAdapter.items.size == 1){
                showMessage(getString(R.string.msg_select_pill_times))
                return@setOnClickListener
            }
            if (repeatType == 4 && specificDays.isEmpty()) {
                showMessage(getString(R.string.msg_select_pill_days))
                return@setOnClickListener
            }
            // Removed days and times are cleared before the new entities are built. The alarms of
            // removed times are cancelled so they stop firing.
            viewModel?.deleteReminders(removedDays)
            viewModel?.clearPills(selectedTimes)
            // cancel the reminder, the caregiver alarm (+600000) and the caregiver message (+1200000)
            selectedTimes.forEach {
                // Worked example for code 500. It cancels 500 with the reminder action, 600500
                // with the caregiver alarm action, and 1200500 with the caregiver message action.
                // Each entity is left holding 1200500 afterwards.
                alarmAction = "ALARM_RECEIVER_ACTION"
                cancelAlarm(it)
                alarmAction = "CARE_GIVER_ALARM_FLAG"
                it.alarmRequestCode = it.alarmRequestCode + 600000
                cancelAlarm(it)
                alarmAction = "CARE_GIVER_MESSAGE_FLAG"
                it.alarmRequestCode = it.alarmRequestCode - 600000
                it.alarmRequestCode = it.alarmRequestCode + 1200000
                cancelAlarm(it)
            }
            // Entities are built after the cancellations. Stored times keep their old request
            // codes at this point, and new times have 0.
            val pillTimes = buildTimeEntities()
            // Returns null only when repeatType is outside 1 to 4, and the assertion then throws
            // before anything is scheduled or saved.
            val pill = buildPillEntity()!!
            val pillDays =buildDayEntities()

            // cancelStoredAlarms puts the old code back after cancelling. Resetting the code to 0
            // afterwards is what lets scheduleAlarms assign new codes to a stored time.
            pillTimes.forEach { time ->
                if (time.alarmRequestCode != 0) {
                    cancelStoredAlarms(time)
                    time.alarmRequestCode = 0
                }
                // scheduleAlarms writes the new request code into the entity, so the save that
                // follows stores the codes the alarms were created with.
                scheduleAlarms(pill.drug_name, time, pillDays)
            }
            // Must follow scheduling, otherwise the stored codes would not match the live alarms.
            viewModel?.savePillWithSchedule(pill, pillTimes, pillDays)


        }
        binding.emailText.setOnClickListener { showDeleteSheet(it) }

        onViewReady()
    }

    private fun onViewReady() {
    }

    private fun decreaseRepeatCount(view: View) {
        // The count never drops below 1, and pressing at 1 does nothing.
        if (intakePerDay > 1) {
            intakePerDay--
            binding.addressLabel.setText(intakePerDay.toString())
        }
    }

    private fun increaseRepeatCount(view: View) {
        // No upper bound; each press adds one and refreshes the label.
        intakePerDay++
        binding.addressLabel.setText(intakePerDay.toString())
    }
    override fun onViewsReady() {
        super.onViewsReady()
        // Days present before the event but missing from it are moved to removedDays, and then the
        // list is replaced. For example, old ids {1,2,3} and event ids {2,3,4} add day 1 to
        // removedDays and leave 2,3,4, each stamped with pillId. Errors are only logged.
        addDisposable(
            EventBus.ofType(DaysSelectedEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ event ->
                specificDays.forEach { day ->

                    val selectedDays = event.days.filter { it.id == day.id }

                    if (selectedDays.isEmpty()) removedDays.add(day)

                }
                specificDays.clear()
                event.days.forEach { model ->
                    specificDays.add(PillDayEntity(model.id, pillId, model.dateObject))
                }
                binding.favoritesLabel.text = specificDays.size.toString() + " " + getString(R.string.days)
            }, { throwable -> Timber.e(throwable.message) }))
        // A null emission is ignored. Each non-null list replaces both originalTimes and the
        // adapter's items.
        viewModel?.pillTimes?.let {
            it.observe(viewLifecycleOwner, { data ->
                data?.let {
                    originalTimes.clear()
                    originalTimes.addAll(it)
                    timeAdapter.setItems(it)
                }
            })
        }
        viewModel?.pillDays?.let {
            it.observe(viewLifecycleOwner, { data ->
                data?.let {
                    specificDays.clear()
                    // In the order they were stored, which is the order their alarms are scheduled in.
                    specificDays.addAll(it.sortedBy { day -> day.id })
                    binding.favoritesLabel.text = specificDays.size.toString() + " " + getString(R.string.days)
                }
            })
        }

        // The assertion requires a view model with validationMessage. The fragment navigates up
        // only when it emits true.
        viewModel?.validationMessage!!.observe(viewLifecycleOwner, {
            if (it) view?.let { root -> Navigation.findNavController(root) }?.navigateUp()
        })

    }

    /**
     * Copies each item's id, time and alarm request code into an entity owned by pillId. Stored
     * times therefore keep their nonzero codes, and new times keep 0.
     */
    private fun buildTimeEntities(): List<PillTimeEntity>{
        val times = mutableListOf<PillTimeEntity>()
        // The last adapter item is skipped and left in place. That item
        // is not a pill time, which is also why a list of one means nothing was picked.
        timeAdapter.items.dropLast(1).forEach { model ->
            times.add(PillTimeEntity(model.id, pillId, model.dateObject, model.alarmRequestCode))
        }

        return times
    }
    /**
     * Each day's date is normalized. The list order is kept, and for repeat type 4 the order
     * decides each day's offset from the first request code.
     */
    private fun buildDayEntities(): List<PillDayEntity> {
        val days: MutableList<PillDayEntity> = mutableListOf()

        specificDays.forEach {
            val date: Date = DateUtils.normalizeDate(it.day!!)
            days.add(PillDayEntity(it.id, pillId, date))
        }
        return days
    }

    /**
     * The user id comes from dataService, with 0 when there is no user. Name and notes are trimmed
     * from the inputs, and the intake count is parsed from its label. Type 1 starts today, type 2
     * starts at startDate, and type 4 uses the current time for both dates. Only type 3 gets a
     * real end date and a nonzero duration.
     */
    private fun buildPillEntity(): PillEntity? {
        var pill: PillEntity? = null
        val uid = dataService.getUser()?.id?.toLong() ?: 0L
        when (repeatType) {
            1 -> pill = PillEntity(id = pillId, user_id = uid, drug_name = binding.nameInput.text.toString().trim(),
                    notes = binding.phoneInput.text.toString().trim(), in_take_qty = binding.addressLabel.text.toString().toInt(), repeat_type = 1, start_date = DateUtils.getToday(), end_date = Date(), duration = 0)
            2 -> pill = PillEntity(id = pillId, user_id = uid, drug_name = binding.nameInput.text.toString().trim(),
                    notes = binding.phoneInput.text.toString().trim(), in_take_qty = binding.addressLabel.text.toString().toInt(), repeat_type = 2, start_date = startDate, end_date = Date(), duration = 0)
            3 -> {
                // The end date is computed through DateUtils.addDays from startDate and
                // repeatCount, and repeatCount is also stored as the duration.
                val endDate: Date? = DateUtils.addDays(startDate, repeatCount)
                pill = PillEntity(id = pillId, user_id = uid, drug_name = binding.nameInput.text.toString().trim(),
                        notes = binding.phoneInput.text.toString().trim(), in_take_qty = binding.addressLabel.text.toString().toInt(), repeat_type = 3, start_date = startDate, end_date = endDate, duration = repeatCount)
            }
            4 -> pill = PillEntity(id = pillId, user_id = uid, drug_name = binding.nameInput.text.toString().trim(),
                    notes = binding.phoneInput.text.toString().trim(), in_take_qty = binding.addressLabel.text.toString().toInt(), repeat_type = 4, start_date = Date(), end_date = Date(), duration = 0)
        }
        return pill
    }

    private fun showDaysPicker() {
        val listener = object : (String) -> Unit{
            override fun invoke(count: String) {
                // Integer.parseInt throws NumberFormatException on text that is not an integer.
                this@EditReminderF.setRepeatCount(Integer.parseInt(count))

                binding.phoneText.text = count + " " + this@EditReminderF.getString(R.string.days)

            }

        }
        TextInputSheet().apply {
            this.setOnDoneClicked(listener)
        }.show(this@EditReminderF.childFragmentManager)

    }
    /**
     * Schedules the alarms for one take time. Types 1 and 2 get one alarm; types 3 and 4 get one
     * per day. Each alarm that is set is followed by two caregiver alarms. Every alarm for a day
     * is built by copying the take time's hour, minute, AM/PM and second onto that day's calendar.
     */
    private fun scheduleAlarms(drugName: String, time: PillTimeEntity, days: List<PillDayEntity>) {
        val context = context
        // A detached fragment schedules nothing and leaves the code at 0.
        if (context == null) {
            return
        }
        // Only times whose code is still 0 are scheduled here. New times from the picker start
        // with 0, and stored times are reset to 0 on save once their old alarms are cancelled.
        if (time.alarmRequestCode != 0 ) {
            return
        }
        val intent = Intent(context, ReminderBroadcast::class.java)
        intent.action = "ALARM_RECEIVER_ACTION"
        intent.putExtra("drug_name", drugName)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        when (repeatType) {
            // Today at the chosen time. If that moment has passed, for example 09:00 chosen at
            // 15:00, the method returns with a new code but without setting any alarm.
            1 -> {
                val calendar = Calendar.getInstance()
                val calendarDate = Calendar.getInstance()
                calendarDate.timeInMillis = time.time!!.time
                calendar[Calendar.HOUR] = calendarDate[Calendar.HOUR]
                calendar[Calendar.MINUTE] = calendarDate[Calendar.MINUTE]
                calendar[Calendar.AM_PM] = calendarDate[Calendar.AM_PM]
                calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]

                // The code is assigned before the past-time check, so the saved entity always
                // carries a new code even when no alarm is set.
                time.alarmRequestCode= ReminderHelper.nextAlarmRequestCode()

                //Create Pending intent
                val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val scheduleDate = Date(calendar.timeInMillis)
                if (scheduleDate.compareTo(Date()) <= 0) return
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 1200000)
            }
            // Repeats every day from startDate. When the first moment has passed, for example
            // startDate today, 08:00 chosen and now 10:00, the first alarm fires tomorrow at
            // 08:00. The caregiver alarms are exact one-shots and do not repeat.
            2 -> {
                val calendar = Calendar.getInstance()
                val calendarDate = Calendar.getInstance()
                calendar.timeInMillis = startDate.time
                calendarDate.timeInMillis = time.time!!.time
                calendar[Calendar.HOUR] = calendarDate[Calendar.HOUR]
                calendar[Calendar.MINUTE] = calendarDate[Calendar.MINUTE]
                calendar[Calendar.AM_PM] = calendarDate[Calendar.AM_PM]
                calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]

                time.alarmRequestCode= ReminderHelper.nextAlarmRequestCode()

                val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val scheduleDate = Date(calendar.timeInMillis)
                val currentDate = Date()

                // same time on the next day
                val gCalendar = Calendar.getInstance()
                gCalendar.time = scheduleDate
                gCalendar.add(Calendar.DATE, 1)
                val nextDay = gCalendar.time
                if (scheduleDate.compareTo(currentDate) <= 0) {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextDay.time, AlarmManager.INTERVAL_DAY, pendingIntent)
                    scheduleCareGiverAlarm(drugName, time, nextDay.time, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleCareGiverAlarm(drugName, time, nextDay.time, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 1200000)
                } else {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 1200000)
                }
            }
            // One exact alarm per day, on day startDate + i with code firstCode + i. For
            // repeatCount 3 and firstCode 100, the codes are 100, 101 and 102, and the caregiver
            // codes are 600100 to 600102 and 1200100 to 1200102.
            3 -> {
                var i = 0
                val firstCode = ReminderHelper.nextAlarmRequestCode(repeatCount)
                while (i < repeatCount) {
                    val calendar = Calendar.getInstance()
                    val calendarDate = Calendar.getInstance()
                    calendar.timeInMillis = startDate.time
                    calendarDate.timeInMillis = time.time!!.time
                    calendar[Calendar.HOUR] = calendarDate[Calendar.HOUR]
                    calendar[Calendar.MINUTE] = calendarDate[Calendar.MINUTE]
                    calendar[Calendar.AM_PM] = calendarDate[Calendar.AM_PM]
                    calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]
                    calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]
                    calendar.add(Calendar.DATE,i)

                    time.alarmRequestCode= firstCode + i
                    //Create Pending intent
                    val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val scheduleDate  = Date(calendar.timeInMillis)
                    // A day whose time has already passed is skipped; the later days still get theirs.
                    if (scheduleDate.compareTo(Date()) <= 0) { i++; continue }
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 1200000)
                    i++
                }
                // Storing firstCode lets cancelAlarm reach every day's alarm by adding 0, 1, 2 and
                // so on.
                time.alarmRequestCode = firstCode
            }
            4 -> {
                // Day k in the list gets firstCode + k. Past days are skipped, but the codes of
                // later days do not shift.
                val firstCode = ReminderHelper.nextAlarmRequestCode(days.size)
                for (day in days) {
                    val calendar = Calendar.getInstance()
                    val calendarDate = Calendar.getInstance()
                    calendar.timeInMillis = day.day!!.time
                    calendarDate.timeInMillis = time.time!!.time
                    calendar[Calendar.HOUR] = calendarDate[Calendar.HOUR]
                    calendar[Calendar.MINUTE] = calendarDate[Calendar.MINUTE]
                    calendar[Calendar.AM_PM] = calendarDate[Calendar.AM_PM]
                    calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]
                    calendar[Calendar.SECOND] = calendarDate[Calendar.SECOND]

                    time.alarmRequestCode= firstCode + days.indexOf(day)

                    //Create Pending intent
                    val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val scheduleDate = Date(calendar.timeInMillis)
                    if (scheduleDate.compareTo(Date()) <= 0) continue
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleCareGiverAlarm(drugName, time, calendar.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 1200000)
                }
                // As with type 3, the stored code is the first one of the block.
                time.alarmRequestCode = firstCode
            }
        }
    }

    /*Create alarm for notify user, delayTime ms after the reminder */
    private fun scheduleCareGiverAlarm(drugName: String, time: PillTimeEntity, timeInMillis: Long, alarmManager: AlarmManager, intentAction: String, delayTime: Int) {
        // Both the request code and the trigger time are offset by delayTime. For code 100 and
        // delay 600000, the request code is 600100 and it fires 600000 ms after the reminder. The
        // cancel paths find it by adding the same offset.
        val intent = Intent(context, ReminderBroadcast::class.java)
        intent.putExtra("drug_name", drugName)
        intent.action = intentAction
        val bundle = Bundle()
        // The drug name is sent twice, as drug_name and as medicine_name.
        bundle.putString("medicine_name", drugName)
        intent.putExtras(bundle)
        val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode + delayTime, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis + delayTime, pendingIntent)
    }
    fun setRepeatCount(repeatCount: Int) {
        // Changes only the count. The caller updates the label.
        this.repeatCount = repeatCount
    }

    /**
     * The alarm is found by an intent with the same component, action and request code, and extras
     * play no part in that match. Callers must set alarmAction to the action used when scheduling
     * before calling this. A time's alarm on each of the pill's days has its own code, the stored
     * code plus the day's index (scheduleAlarms), so each day's is cancelled.
     */
    private fun cancelAlarm(time: PillTimeEntity) {
        val context = context ?: return
        val intent = Intent(context, ReminderBroadcast::class.java)
        intent.action = alarmAction
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Clears codes from the stored code up to the largest of 1, the loaded duration, and the
        // kept plus removed day count. For example, duration 5 with 3 kept days and 1 removed day
        // clears code through code+4.
        for (day in 0 until maxOf(1, pillTimeLine?.pill?.duration ?: 0, specificDays.size + removedDays.size)) {
            val pendingIntent = PendingIntent.getBroadcast(context, time.alarmRequestCode + day, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Same three cancels as the save loop, but the stored code is put back at the end. alarmAction
     * is left at the caregiver message action.
     */
    private fun cancelStoredAlarms(time: PillTimeEntity) {
        val code = time.alarmRequestCode
        alarmAction = "ALARM_RECEIVER_ACTION"
        cancelAlarm(time)
        alarmAction = "CARE_GIVER_ALARM_FLAG"
        time.alarmRequestCode = code + 600000
        cancelAlarm(time)
        alarmAction = "CARE_GIVER_MESSAGE_FLAG"
        time.alarmRequestCode = code + 1200000
        cancelAlarm(time)
        time.alarmRequestCode = code
    }

    private fun showDatePicker(view: View) {
        BottomSheetBuilder(requireActivity(), R.layout.month_day_picker_sheet)
                .setCancelable(false)
                .setExpanded(true)
                .setFullWidth(true)
                .setBackgroundColor(R.color.colorBlackTransparent)
                .build()?.apply {
                    val timePicker: SingleDateAndTimePicker? = findViewById(R.id.single_day_picker)
                    val selectButton: AppCompatButton? = findViewById(R.id.selectButton)
                    // Only future dates can be picked. The stored startDate is normalized while
                    // the label shows the raw picked date, and repeatType does not change.
                    timePicker?.setMustBeOnFuture(true)
                    timePicker?.setMinDate(Date())
                    selectButton?.setOnClickListener {
                        startDate = DateUtils.normalizeDate(timePicker!!.date)
                        binding.ordersCountText.text = DateUtils.formatWeekdayDate(timePicker.date)
                        dismiss()
                    }
                    show()
                }
    }

    private fun showDeleteSheet(view: View) {


        BottomSheetBuilder(requireActivity(), R.layout.delete_remainder_sheet)
                .setClickListener(R.id.deleteButton) { dialog, v ->
                    dialog.dismiss()

                    // Cancels all three alarm kinds for every stored time before the pill is
                    // deleted. Each entity is left holding its code plus 1200000.
                    originalTimes.forEach {
                        alarmAction = "ALARM_RECEIVER_ACTION"
                        cancelAlarm(it)
                        alarmAction = "CARE_GIVER_ALARM_FLAG"
                        it.alarmRequestCode = it.alarmRequestCode + 600000
                        cancelAlarm(it)
                        alarmAction = "CARE_GIVER_MESSAGE_FLAG"
                        it.alarmRequestCode = it.alarmRequestCode - 600000
                        it.alarmRequestCode = it.alarmRequestCode + 1200000
                        cancelAlarm(it)
                    }
                    // Runs only after the user confirms in the sheet; cancelling just closes it.
                    viewModel?.deletePill(pillId)
                }
                .setClickListener(R.id.cancelButton) { dialog, v ->
                    dialog.dismiss()
                }

                .setCancelable(true)
                .setFullWidth(true)
                .setBackgroundColor(R.color.colorBlackTransparent)
                .build()?.show()

    }
    private fun applyPillTimeline() {

        // Copies the pill's values into the editable fields. A missing start date becomes the
        // current time. Days and times load through the view model and reach the fragment through
        // the onViewsReady observers.
        pillTimeLine?.let {
            intakePerDay=it.pill.in_take_qty
            repeatCount=it.pill.duration
            repeatTypeCache=it.pill.repeat_type
            repeatType=it.pill.repeat_type
            drugName=it.pill.drug_name
            notes= it.pill.notes
            pillId=it.pill.id
            startDate = it.pill.start_date ?: Date()
            // A stored duration of 0 becomes 1, so the limited-days label never shows 0 and
            // cancelAlarm clears at least one code.
            if (repeatCount == 0) repeatCount = 1
            viewModel?.loadPillDays(it.pill.id)
            viewModel?.loadPillTimes(it.pill.id)
        }
    }
}
