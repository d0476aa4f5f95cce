/*
 * Lets the user set up a medicine reminder, then turns it into saved entities and system alarms.
 * initViews connects the dose counter, the date, repeat, interval and day pickers, and the
 * pill-time adapter to the fields selectedDate, repeatType, daysInterval and takeOnDays.
 * onViewsReady listens for selected-day events and for the view model's save result. onSaveClicked
 * checks the input and builds the pill, day and time entities. It calls scheduleAlarms once per
 * time, so each PillTimeEntity has its alarm request code before everything goes to the view
 * model; a true result then tracks the event and navigates back.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import pill.schedule.state.ReminderHelper
import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.CheckoutItemBinding
import app.reminder.RemainderViewModel
import app.reminder.ui.PillTimesAdapter
import app.ui.base.BaseFragment
import app.util.DateUtils
import app.util.EventBus
import com.dorleza.customers.broadcast.ReminderBroadcast
import com.dorleza.customers.data.db.entities.PillDayEntity
import com.dorleza.customers.data.db.entities.PillEntity
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.PillTakeTimeModel
import com.dorleza.customers.data.models.remainder.TakeOnDateModel
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.Gson
import events.DaysSelectedEvent
import listeners.PillTimeListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import payment.sheets.BottomSheetBuilder
import sheet.RepeatOptionsSheet
import sheet.TextInputSheet
import androidx.navigation.findNavController
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Screen that holds the reminder form state in plain fields, so the values last only as long as
 * this fragment instance.
 */
class AddReminderF : BaseFragment<CheckoutItemBinding, RemainderViewModel>(RemainderViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_add_reminder

    /**
     * Start date for repeat types 2 and 3. It is set to today in initViews and replaced by a
     * normalized date when one is picked, so after initViews it is not null.
     */
    private var selectedDate: Date? = null
    // 1: today only, 2: every day, 3: a number of days, 4: specific days
    private var repeatType = 1
    /**
     * Number of consecutive days for repeat type 3, counted from selectedDate; it is changed only
     * through setDaysInterval.
     */
    private var daysInterval = 1
    /**
     * The code treats the adapter's last item as the add row: buildPillTimes drops it and
     * onSaveClicked treats a size of 1 as no times chosen.
     */
    private val timeAdapter = PillTimesAdapter()
    /**
     * Filled only by the DaysSelectedEvent subscription in onViewsReady; sent out as JSON when
     * opening the take-on screen.
     */
    private var takeOnDays: List<TakeOnDateModel> = emptyList()

    /**
     * Runs each time the view is built. Listeners are attached first, then the date defaults to
     * today, then the type-4 state is restored.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.itemsRecycler.setAdapter(timeAdapter)
        timeAdapter.addItems(arrayListOf())
        timeAdapter.listener = (object : PillTimeListener {
            override fun onRemove(id: Long) {}

            override fun onAdd() {
                // activity!! throws if the fragment is detached when the add row is tapped.
                val dialog = BottomSheetBuilder(activity!!, R.layout.time_picker_sheet)
                    .setCancelable(false)
                    .setFullWidth(true)
                    .setBottomGravity(true)
                    .setBackgroundColor(R.color.colorBlackTransparent)
                    .build()
                val button = dialog?.findViewById<AppCompatButton>(R.id.selectButton)
                val time = dialog?.findViewById<SingleDateAndTimePicker>(R.id.single_day_picker)
                // One-minute steps let any exact minute be chosen as a dose time.
                time?.setStepMinutes(1)
                button?.setOnClickListener { it_ ->
                    val timeText = DateUtils.formatTime(time!!.date)
                    // The picked date keeps its full date part, but scheduleAlarms later reads
                    // only its hour, minute, AM/PM and second.
                    timeAdapter.addItem(PillTakeTimeModel(0L, false, timeText, time.date, 0))
                    // Scrolls to the last position so the newly added entry and the add row stay
                    // in view.
                    binding.itemsRecycler.scrollToPosition(timeAdapter.items.size - 1)
                    dialog?.dismiss()
                }
                dialog?.show()
            }

        })
        //region events
        binding.logoImage.setOnClickListener { incrementDose() }
        binding.decrementButton.setOnClickListener { decrementDose() }
        // totalText shows the chosen start date and opens the date picker.
        binding.totalText.setOnClickListener { showDatePicker() }
        binding.detailsLayout.setOnClickListener { onRepeatClicked() }
        binding.subtitleText.setOnClickListener { onDaysClicked() }
        binding.titleText.setOnClickListener { onTakeOnClicked() }
        binding.submitButton.setOnClickListener { onSaveClicked() }
        // Defaults so that saving without opening the date picker starts from today.
        binding.totalText.text = DateUtils.getTodayLabel()
        selectedDate = DateUtils.getToday()
        //endregion
        if (takeOnDays.isNotEmpty()) {
            repeatType = 4
            binding.footerText.text = getString(R.string.specific_days)
            binding.actionLayout.visibility = View.VISIBLE
            binding.titleText.text = "${takeOnDays.size} ${getString(R.string.days)}"
        }
    }

    /**
     * Schedules one exact, one-shot follow-up alarm for a dose. Its request code,
     * time.alarmRequestCode + delayTime, and its own action keep it apart from the dose
     * PendingIntent. For example, a code of 500 gives 600500 for the alarm flag and 1200500 for
     * the message flag. FLAG_UPDATE_CURRENT replaces the extras of a matching existing intent.
     */
    private fun scheduleAlarm(drugName: String, time: PillTimeEntity, alarmTime: Long, alarmManager: AlarmManager, intentAction: String, delayTime: Int) {
        val intentReceiver = Intent(context, ReminderBroadcast::class.java).apply {
            putExtra("drug_name", drugName)
            action = intentAction
            val bundle = Bundle()
            bundle.putString("medicine_name", drugName)
            putExtras(bundle)
        }
        val requestCode = time.alarmRequestCode + delayTime
        val pi = PendingIntent.getBroadcast(context, requestCode, intentReceiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The care-giver alarm fires delayTime ms after the dose. For example, a dose at 09:00 gets
        // 600000 ms (10 min) for the alarm flag at 09:10 and 20 * 60000 (20 min) for the message
        // flag at 09:20.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime + delayTime, pi)
    }

    /**
     * Sets the dose alarm(s) for one time according to repeatType and writes the request code into
     * time, which is saved later. If the fragment has no context, nothing is scheduled and the
     * code is left unchanged.
     */
    private fun scheduleAlarms(drugName: String, time: PillTimeEntity, days: List<PillDayEntity>) {
        val context = context ?: return
        val intent = Intent(context, ReminderBroadcast::class.java).apply {
            action = "ALARM_RECEIVER_ACTION"
            putExtra("drug_name", drugName)
        }
        var pendingIntent: PendingIntent
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var cal: Calendar?
        var timeCal: Calendar?
        var requestCode: Int
        // Only types 1 to 4 schedule anything; any other value falls through silently.
        when (repeatType) {
            1 -> {
                // Starts from now, so a type-1 reminder always targets today whatever date was
                // picked, and the milliseconds of "now" are kept.
                cal = Calendar.getInstance()
                val date = Calendar.getInstance()
                date.timeInMillis = time.time!!.time
                // HOUR is the 12-hour field, so AM_PM must be copied too. For example, 21:30 is
                // copied as HOUR 9 with AM_PM PM.
                cal.set(Calendar.HOUR, date.get(Calendar.HOUR))
                cal.set(Calendar.MINUTE, date.get(Calendar.MINUTE))
                cal.set(Calendar.AM_PM, date.get(Calendar.AM_PM))
                cal.set(Calendar.SECOND, date.get(Calendar.SECOND))
                requestCode = ReminderHelper.nextAlarmRequestCode()
                time.alarmRequestCode = requestCode
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val date_ = Date()
                // Only strictly future times are scheduled. A type-1 time already past today gets
                // a request code but no alarm.
                if (Date(cal.timeInMillis).compareTo(date_) > 0) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
                    scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 20 * 60000)
                }
            }
            2 -> {
                cal = Calendar.getInstance()
                // Starts from the chosen date; for example, a chosen date of the 10th with a dose
                // at 08:00 gives 08:00 on the 10th.
                cal.timeInMillis = (selectedDate ?: Date()).time
                timeCal = Calendar.getInstance()
                timeCal.timeInMillis = time.time!!.time
                cal.set(Calendar.HOUR, timeCal.get(Calendar.HOUR))
                cal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
                cal.set(Calendar.AM_PM, timeCal.get(Calendar.AM_PM))
                cal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND))
                requestCode = ReminderHelper.nextAlarmRequestCode()
                time.alarmRequestCode = requestCode
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val date_ = Date()
                val calTime = Date(cal.timeInMillis)
                val cal2 = Calendar.getInstance()
                cal2.time = calTime
                cal2.add(Calendar.DAY_OF_MONTH, 1)
                val nextDate = cal2.time
                // If today's time has passed, the first run moves to tomorrow. For example, at
                // 10:00 a dose set for 08:00 first fires at 08:00 the next day.
                if (calTime.compareTo(date_) > 0) {
                    // The daily repeat is inexact, so the system may move each delivery. The
                    // follow-up alarms are exact but one-shot, so they cover only the first run.
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                    scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 20 * 60000)
                } else {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextDate.time, AlarmManager.INTERVAL_DAY, pendingIntent)
                    scheduleAlarm(drugName, time, nextDate.time, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                    scheduleAlarm(drugName, time, nextDate.time, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 20 * 60000)
                }
            }
            3 -> {
                // The loop uses codes firstCode through firstCode + daysInterval - 1, one per day.
                // With daysInterval 0 the loop does not run, and only firstCode is stored.
                val firstCode = ReminderHelper.nextAlarmRequestCode(daysInterval)
                for (day in 0 until daysInterval) {
                    cal = Calendar.getInstance()
                    cal.timeInMillis = (selectedDate ?: Date()).time
                    timeCal = Calendar.getInstance()
                    timeCal.timeInMillis = time.time!!.time
                    cal.set(Calendar.HOUR, timeCal.get(Calendar.HOUR))
                    cal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
                    cal.set(Calendar.AM_PM, timeCal.get(Calendar.AM_PM))
                    cal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND))
                    cal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND))
                    // Day offset from the start date. For example, a start on the 10th with
                    // daysInterval 3 gives the 10th, 11th and 12th, with codes firstCode, +1 and
                    // +2.
                    cal.add(Calendar.DAY_OF_MONTH, day)
                    requestCode = firstCode + day
                    // Set before scheduleAlarm runs so each day's follow-up codes come from that
                    // day's code.
                    time.alarmRequestCode = requestCode
                    pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val date_ = Date()
                    if (Date(cal.timeInMillis).compareTo(date_) > 0) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
                        scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                        scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 20 * 60000)
                    }
                }
                // Resets the stored code to the start of the block once all days are scheduled.
                time.alarmRequestCode = firstCode
            }
            4 -> {
                // One consecutive code per chosen day, matched to the day by its position in days.
                val firstCode = ReminderHelper.nextAlarmRequestCode(days.size)
                for (pillDay in days) {
                    cal = Calendar.getInstance()
                    // Each day was normalized in buildPillDays; only the time of day is added
                    // here. Past days are skipped but still use up their code.
                    cal.timeInMillis = pillDay.day!!.time
                    timeCal = Calendar.getInstance()
                    timeCal.timeInMillis = time.time!!.time
                    cal.set(Calendar.HOUR, timeCal.get(Calendar.HOUR))
                    cal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
                    cal.set(Calendar.AM_PM, timeCal.get(Calendar.AM_PM))
                    cal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND))
                    cal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND))
                    requestCode = firstCode + days.indexOf(pillDay)
                    time.alarmRequestCode = requestCode
                    pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val date_ = Date()
                    if (Date(cal.timeInMillis).compareTo(date_) > 0) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
                        scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_ALARM_FLAG", 600000)
                        scheduleAlarm(drugName, time, cal.timeInMillis, alarmManager, "CARE_GIVER_MESSAGE_FLAG", 20 * 60000)
                    }
                }
                time.alarmRequestCode = firstCode
            }
        }
    }

    /**
     * Each option sets repeatType and shows only its own inputs: footerLayout for types 2 and 3,
     * searchContainer only for type 3 (the interval), and actionLayout only for type 4 (the days).
     */
    private fun showRepeatTypePicker() {
        RepeatOptionsSheet().apply {
            setOnTodayOnlyButtonClicked { text ->
                repeatType = 1
                this@AddReminderF.binding.footerText.text = text
                this@AddReminderF.binding.footerLayout.visibility = View.GONE
                this@AddReminderF.binding.actionLayout.visibility = View.GONE
                this@AddReminderF.binding.searchContainer.visibility = View.GONE
            }
            setOnEveryDayButtonClicked { text ->
                repeatType = 2
                this@AddReminderF.binding.footerText.text = text
                this@AddReminderF.binding.footerLayout.visibility = View.VISIBLE
                this@AddReminderF.binding.actionLayout.visibility = View.GONE
                this@AddReminderF.binding.searchContainer.visibility = View.GONE
            }
            setOnLimitedDaysButtonClicked { text ->
                repeatType = 3
                this@AddReminderF.binding.footerText.text = text
                this@AddReminderF.binding.footerLayout.visibility = View.VISIBLE
                this@AddReminderF.binding.searchContainer.visibility = View.VISIBLE
                this@AddReminderF.binding.actionLayout.visibility = View.GONE
            }
            setOnSpecificDaysButtonClicked { text ->
                repeatType = 4
                this@AddReminderF.binding.footerText.text = text
                this@AddReminderF.binding.actionLayout.visibility = View.VISIBLE
                this@AddReminderF.binding.footerLayout.visibility = View.GONE
                this@AddReminderF.binding.searchContainer.visibility = View.GONE
            }
        }.show(childFragmentManager)
    }

    /**
     * Maps repeatType to the entity's fields. Type 1 passes today, type 2 passes selectedDate,
     * type 3 passes selectedDate and selectedDate plus daysInterval, and type 4 passes the current
     * date twice. daysInterval is passed only for type 3, else 0. It returns null for any other
     * type.
     */
    private fun buildPillEntity(): PillEntity? {
        // Falls back to 0 when no user is loaded.
        val userId = dataService.userLiveData.value?.id?.toLong() ?: 0L
        val drugName = binding.searchInput.text.toString().trim()
        val note = binding.noteInput.text.toString().trim()
        // toInt throws NumberFormatException if the counter text is not a whole number.
        val dosesPerTime = binding.priceText.text.toString().toInt()
        val endDate: Date?
        return when (repeatType) {
            1 -> {
                endDate = DateUtils.getToday()
                PillEntity(0L, userId, drugName, note, dosesPerTime, 1, endDate, Date(), 0)
            }
            2 -> {
                PillEntity(0L, userId, drugName, note, dosesPerTime, 2, selectedDate, Date(), 0)
            }
            3 -> {
                // selectedDate!! holds because initViews sets it before any save.
                endDate = DateUtils.addDays(selectedDate!!, daysInterval)
                PillEntity(0L, userId, drugName, note, dosesPerTime, 3, selectedDate, endDate, daysInterval)
            }
            4 -> PillEntity(0L, userId, drugName, note, dosesPerTime, 4, Date(), Date(), 0)
            else -> null
        }
    }

    /**
     * One day entity per chosen date, normalized; an empty takeOnDays gives an empty list, which
     * onSaveClicked rejects only for type 4.
     */
    private fun buildPillDays(): List<PillDayEntity> {
        val days: MutableList<PillDayEntity> = arrayListOf()
        for (item in takeOnDays) {
            days.add(PillDayEntity(0L, 0L, DateUtils.normalizeDate(item.dateObject)))
        }
        return days
    }

    /**
     * Maps every picked time, leaving out the trailing add row.
     */
    private fun buildPillTimes(): List<PillTimeEntity> {
        val times: MutableList<PillTimeEntity> = arrayListOf()
        //to skip add button
        val doseItems = timeAdapter.items.dropLast(1)
        for (item in doseItems) {
            times.add(PillTimeEntity(0L, 0L, item.dateObject))
        }
        return times
    }

    /**
     * text.toInt() throws on input that is not a number, and the value is not range-checked, so 0
     * is stored as is.
     */
    private fun showDaysPicker() {
        TextInputSheet().apply {
            setOnDoneClicked { text ->
                setDaysInterval(text.toInt())
                this@AddReminderF.binding.subtitleText.text = "$text ${this@AddReminderF.getString(R.string.days)}"
            }
        }.show(childFragmentManager)
    }

    fun setDaysInterval(newDaysInterval: Int) {
        daysInterval = newDaysInterval
    }

    /**
     * No upper limit on the dose count.
     */
    private fun incrementDose() {
        val newValue = binding.priceText.text.toString().toInt() + 1
        binding.priceText.text = newValue.toString()
    }

    /**
     * Keeps the dose count at 1 or more; a tap at 1 does nothing.
     */
    private fun decrementDose() {
        var newValue = binding.priceText.text.toString().toInt()
        if (newValue > 1) {
            newValue -= 1
            binding.priceText.text = newValue.toString()
        }
    }

    private fun showDatePicker() {
        val dialog = BottomSheetBuilder(requireContext(), R.layout.month_day_picker_sheet)
            .setCancelable(false)
            .setFullWidth(true)
            .setBottomGravity(true)
            .setBackgroundColor(R.color.colorBlackTransparent).build()
        val button = dialog?.findViewById<AppCompatButton>(R.id.selectButton)
        val datePicker = dialog?.findViewById<SingleDateAndTimePicker>(R.id.single_day_picker)
        // Together these limit picking to dates from now on.
        datePicker?.setMustBeOnFuture(true)
        datePicker?.setMinDate(Date())
        button?.setOnClickListener { onDatePicked(datePicker, dialog, it) }
        dialog?.show()
    }

    /**
     * The local selectedDate shadows the field, hence the this. prefix. The field gets the
     * normalized date, while the label is built from the raw picked date.
     */
    private fun onDatePicked(datePicker: SingleDateAndTimePicker?, dialog: Dialog?, view: View) {
        val selectedDate: Date = datePicker!!.date
        this.selectedDate = DateUtils.normalizeDate(selectedDate)
        val weekDay: String = DateUtils.formatWeekdayDate(datePicker.date)
        binding.totalText.text = weekDay
        dialog?.dismiss()
    }

    private fun onRepeatClicked() {
        showRepeatTypePicker()
    }

    private fun onDaysClicked() {
        showDaysPicker()
    }

    /**
     * Sends the current days as a JSON string under "takeOnDays". This fragment updates takeOnDays
     * only from the DaysSelectedEvent subscription in onViewsReady.
     */
    private fun onTakeOnClicked() {
        findNavController().navigate(
            R.id.action_des_addReminder_to_des_takeOn,
            bundleOf("takeOnDays" to Gson().toJson(takeOnDays))
        )
    }

    /**
     * The checks run in order: drug name, at least one time (size 1 means only the add row), then
     * days for type 4. The first failure shows its message and stops.
     */
    private fun onSaveClicked() {
        //search input validation
        val drugName = binding.searchInput.text.toString().trim()
        if (drugName.isEmpty()) {
            showMessage(getString(R.string.msg_type_drug_name))
            return
        }
        //return if can't add any item
        if (timeAdapter.items.size == 1) {
            showMessage(getString(R.string.msg_select_pill_times))
            return
        }
        //return if not selected takeOn days
        if (repeatType == 4 && takeOnDays.isEmpty()) {
            showMessage(getString(R.string.msg_select_pill_days))
            return
        }
        // The !! holds because repeatType is only ever set to 1 to 4 in this class.
        val pill = buildPillEntity()!!
        val days = buildPillDays()
        val times = buildPillTimes()
        // set alarms
        for (it in times) {
            scheduleAlarms(pill.drug_name, it, days)
        }
        viewModel?.savePillWithSchedule(pill, times, days)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Only a true result closes the screen; false leaves the form open for edits.
        viewModel?.validationMessage?.observe(viewLifecycleOwner, { isValid ->
            if (isValid) {
                EventTracker.trackAddReminder(requireContext())
                view?.let { it.findNavController()?.navigateUp() }
            }
        })
        // Empty selections are filtered out, so this path can never reset takeOnDays to empty.
        // Results are observed on the main thread because the handler updates the binding.
        addDisposable(EventBus.ofType(DaysSelectedEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { event: DaysSelectedEvent -> !event.days.isEmpty() }
            .subscribe(
                { event: DaysSelectedEvent ->
                    takeOnDays = event.days
                    // Shows the count, for example "3" plus the days string for three chosen
                    // dates.
                    binding.titleText.text = "${takeOnDays.size} ${getString(R.string.days)}"
                }
            ) { Timber.e(it) }
        )
    }
}
