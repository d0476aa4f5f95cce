/*
 * Shows a strip of days for a chosen month and the pill reminders for the selected day, and lets
 * the user mark a dose as taken, open a reminder for editing, add one, or manage a caregiver. On
 * the first onStart the fragment fills the year and month lists and calls loadMonth. loadMonth
 * builds a MonthModel, fills dayAdapter and asks the view model for one day's reminders. The
 * result comes back through dateRemainders, observed in onViewsReady, and goes into pillAdapter.
 * monthIndex, yearIndex and years are shared by the picker, the day clicks and loadMonth. Marking
 * a dose taken cancels that day's pending alarms, and each cancel needs setAlarmAction called
 * first, because cancelAlarm reads alarmAction.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.databinding.OrderSummaryBinding
import app.reminder.RemainderViewModel
import app.reminder.ui.DayAdapter
import app.reminder.ui.PillTimelineAdapter
import app.ui.base.BaseFragment
import app.util.BatteryOptimizationChecker
import app.util.DateUtils
import app.util.InputValidator
import app.util.PreferenceStore
import app.analytics.EventTracker
import com.dorleza.customers.broadcast.ReminderBroadcast
import com.dorleza.customers.data.db.entities.PillTimeEntity
import com.dorleza.customers.data.models.remainder.MonthModel
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData
import com.dorleza.customers.ui.views.CenteredTitleToolbar
import com.shawnlin.numberpicker.NumberPicker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import listeners.DayClickListener
import listeners.PillClickListener
import payment.sheets.BottomSheetBuilder
import sheet.AddCareGiverSheet
import sheet.CareGiverUserSheet
import sheet.DeleteCareGiverSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.getKoin
import pill.schedule.state.ReminderHelper
import timber.log.Timber

class RemindersF : BaseFragment<OrderSummaryBinding, RemainderViewModel>(RemainderViewModel::class) {
    // Resolved from the root Koin scope on first use
    private val preferences: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips synchronization; this works because every access happens
        // in lifecycle callbacks, click listeners or main-thread subscriptions.
        getKoin().get<PreferenceStore>(PreferenceStore::class, null, null)
    }
    /**
     * Looked up in the host activity rather than the binding; being lazy, requireActivity is not
     * called until the menu is wired in setupCareGiverViews.
     */
    private val toolbar by lazy { requireActivity().findViewById<CenteredTitleToolbar>(R.id.toolbar_remainders) }

    private val dayAdapter = DayAdapter()
    private var month: MonthModel? = null
    /**
     * Filled once in onStart, from the current year up to 2049; yearIndex indexes this list, so
     * index 0 is the current year.
     */
    private val years = mutableListOf<Int>()
    private val months = mutableListOf<String>()
    /**
     * Zero-based calendar month that also indexes months, so 0 is the first name in
     * R.array.months; date strings add 1 to it.
     */
    private var monthIndex: Int = 0
    private var yearIndex: Int = 0
    private var selectedDate: Date? = null
    /**
     * Built once and reused on every open; the OK listener is replaced on each open so it always
     * captures the current pickers.
     */
    private val monthYearDialog: Dialog by lazy {
        BottomSheetBuilder(requireContext(), R.layout.date_picker_sheet)
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .setWindowFullWidth(true)
            .setBackgroundColorRes(R.color.colorBlackTransparent)
            .build()
    }
    /**
     * Matched in onActivityResult to recognize the return from the battery-optimization settings
     * screen.
     */
    private val settingsRequestCode = 444
    private val pillAdapter = PillTimelineAdapter()
    /**
     * Parses the "day-month-year" strings built from the day strip. For example, day 5 with
     * monthIndex 2 gives "5-3-" followed by the year, and single-digit fields parse under this
     * pattern.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    /**
     * Put on the receiver intent in cancelAlarm; the action is part of how a PendingIntent is
     * matched, so it must be set to the alarm kind being cancelled before each cancel.
     */
    private var alarmAction: String = ""
    private val digitConverter: InputValidator by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<InputValidator>(InputValidator::class, null, null)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_remainders

    override fun initViews() {
        binding.itemList.adapter = dayAdapter
        binding.detailList.adapter = pillAdapter
        // The index passed here is used as the day of the month, combined with the current month
        // and year selection; the parsed date becomes both the adapter's date and the one
        // requested from the view model.
        dayAdapter.listener = DayClickListener { index ->
            val dateString = "$index-${monthIndex + 1}-${years[yearIndex]}"
            val formattedDate = dateFormat.parse(dateString)
            formattedDate?.let {
                pillAdapter.date = it
                selectedDate = it
                viewModel?.loadRemindersByDate(it)
            }
        }
        pillAdapter.listener = (object : PillClickListener {
            // Records the dose only when the row carries a taken entity; without a date on that
            // entity, no alarms are cancelled.
            override fun onPillUpdated(pillEntity: PillTimeLineModel) {
                pillEntity.pillTimeTakenEntity?.let { pts ->
                    EventTracker.trackTakeMedicine()
                    viewModel?.markTimeTaken(pts)
                }
                // The marked day's alarms carry the stored code plus the day's index among the days
                // the reminder rings: from the start date for limited days, in the pill's days (as
                // stored, the order they were scheduled in) for specific days.
                val marked = pillEntity.pillTimeTakenEntity?.date ?: return
                // Repeat type 4 needs the pill's stored days, which are read from Room on the io
                // scheduler, so the cancel happens later, in the main-thread callback.
                if (pillEntity.pill.repeat_type == 4) {
                    addDisposable(ReminderHelper.roomDb.pillDao().getPillDays(pillEntity.pill.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ days -> cancelDayAlarms(pillEntity, days.sortedBy { it.id }.indexOfFirst { it.day == marked }) },
                            { e -> Timber.e(e.message) }))
                } else {
                    val start = pillEntity.pill.start_date
                    // For repeat type 3 the day offset is the whole number of days from the start:
                    // a dose marked 3 days after start gives 259,200,000 / 86,400,000.0 = 3.0,
                    // i.e. 3, and rounding keeps a 71- or 73-hour gap at 3. Every other type uses
                    // offset 0.
                    cancelDayAlarms(pillEntity, if (pillEntity.pill.repeat_type == 3 && start != null) Math.round((marked.time - start.time) / 86_400_000.0).toInt() else 0)
                }
            }

            // Cancels the three alarms kept per pill time, at request codes base, base + 600000
            // and base + 1200000, each plus the day offset and paired with its own action. With
            // base 1000 and day 2 these are 1002, 601002 and 1201002. alarmRequestCode is changed
            // on the shared entity in place and is back at base when this method returns.
            private fun cancelDayAlarms(pillEntity: PillTimeLineModel, day: Int) {
                //sender reminder notification
                setAlarmAction(ALARM_RECEIVER_ACTION)
                cancelAlarm(pillEntity.pillTime, day)
                //sender care giver alarm
                setAlarmAction(CARE_GIVER_ALARM_FLAG)
                pillEntity.pillTime.alarmRequestCode += 600000
                cancelAlarm(pillEntity.pillTime, day)
                //sender care giver message

                setAlarmAction(CARE_GIVER_MESSAGE_FLAG)
                // Net effect of this line and the next: the code moves from base + 600000 to base
                // + 1200000.
                pillEntity.pillTime.alarmRequestCode -= 600000
                pillEntity.pillTime.alarmRequestCode += 600000 + 600000
                cancelAlarm(pillEntity.pillTime, day)
                pillEntity.pillTime.alarmRequestCode -= 600000 + 600000
            }

            // The whole timeline model is passed under "reminderModel" to the edit screen.
            override fun onPillClicked(pillEntity: PillTimeLineModel) {
                val controller = findNavController()
                val data = Bundle()
                data.putSerializable("reminderModel", pillEntity)
                controller.navigate(R.id.action_dest_remainders_to_des_editReminder, data)
            }
        })
        // Adding a reminder needs an active session and then an exemption from battery
        // optimization; without the exemption the user is asked to grant it first.
        binding.fab.setOnClickListener {
            if (dataService.isSessionActive()) {
                if (!BatteryOptimizationChecker.isIgnoring(requireContext())) {
                    showBatterySettingsDialog()
                } else {
                    navigateToAddReminder()
                }
            } else {
                navigateToAuthentication()
            }
        }
        // The pickers hold indexes into months and years; Arabic digits change only the displayed
        // labels, so the selected value still maps straight to yearIndex. maxValue is size - 1
        // because indexes start at 0.
        binding.avatarImage.setOnClickListener {
            val monthPicker = monthYearDialog.findViewById<NumberPicker>(R.id.picker_month)
            val monthNames = ArrayList<String>()
            months.forEach { m ->
                monthNames.add(m)
            }
            monthPicker.minValue = 0
            monthPicker.maxValue = monthNames.size - 1
            monthPicker.displayedValues = monthNames.toTypedArray()
            monthPicker.value = monthIndex
            val yearPicker = monthYearDialog.findViewById<NumberPicker>(R.id.picker_year)
            val yearValues = ArrayList<String>()
            years.forEach { y ->
                if (preferences.getString("app_locale") == "ar")
                    yearValues.add(digitConverter.toArabicDigits(y.toString()))
                else
                    yearValues.add(y.toString())
            }
            yearPicker.minValue = 0
            yearPicker.maxValue = yearValues.size - 1
            yearPicker.displayedValues = yearValues.toTypedArray()
            yearPicker.value = yearIndex

            // The picker values are copied into monthIndex and yearIndex before loadMonth, because
            // later day clicks build their dates from these fields.
            monthYearDialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
                monthIndex = monthPicker.value
                yearIndex = yearPicker.value
                loadMonth(years[yearIndex], monthIndex)
                binding.footerLayout.visibility = View.VISIBLE
                binding.itemList.scrollToPosition(0)
                monthYearDialog.dismiss()
            }
            monthYearDialog.show()
        }

        binding.detailList.adapter = pillAdapter
        setupCareGiverViews()
    }

    private fun setupCareGiverViews() {
        // The caregiver banner shows until the user dismisses it once; the dismissal is stored as
        // "CARE_GIVER_INFO" = true in preferences.
        binding.careGiverLayout.visibility = if (!preferences.getBoolean("CARE_GIVER_INFO")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.secondIcon.setOnClickListener {
            binding.careGiverLayout.visibility = View.GONE
            preferences.putBoolean("CARE_GIVER_INFO", true)
        }
        toolbar.menu?.findItem(R.id.careGiver)?.setOnMenuItemClickListener {
            if (dataService.isSessionActive()) {
                openCareGiverDialog()
            } else {
                navigateToAuthentication()
            }
            // Returning true consumes the menu click.
            true
        }
        binding.careGiverLayout.setOnClickListener {
            if (dataService.isSessionActive()) {
                openCareGiverDialog()
            } else {
                navigateToAuthentication()
            }
        }
    }

    private fun showAddCareGiverSheet() {
        val addDrugsBottomSheet = AddCareGiverSheet().setOnAddButtonClicked {
            findNavController().navigate(R.id.action_dest_remainders_to_des_add_CareGiver)
        }
        addDrugsBottomSheet.show(childFragmentManager)
    }

    private fun showCareGiverSheet(model: CareGiverData) {
        val addDrugsBottomSheet = CareGiverUserSheet(model).setOnDeleteClicked {
            showRetrySheet()
        }.setOnEditClicked {
            findNavController().navigate(R.id.action_dest_remainders_to_des_add_CareGiver, Bundle().apply {
                putSerializable("careGiverData", model)
            })
        }
        addDrugsBottomSheet.show(childFragmentManager)
    }

    /**
     * A confirmed deletion reloads the pills through the view model.
     */
    private fun showRetrySheet() {
        val retryOverlay = DeleteCareGiverSheet().setOnDeleteButtonClicked {
            viewModel?.loadPills()
        }
        retryOverlay.show(childFragmentManager)
    }

    /**
     * When the view model already holds caregiver data, the details sheet opens; otherwise the add
     * sheet opens.
     */
    private fun openCareGiverDialog() {
        viewModel?.caregiver?.value?.data?.let {
            showCareGiverSheet(it)
        } ?: showAddCareGiverSheet()
    }

    private fun navigateToAddReminder() {
        val controller = findNavController()
        controller.navigate(R.id.action_dest_remainders_to_des_addReminder)
    }

    /**
     * The positive button re-checks the exemption instead of going straight to settings, so a
     * permission granted in the meantime leads directly to the add screen.
     */
    private fun showBatterySettingsDialog() {
        android.app.AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.batterry_text))
            .setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
                checkBatteryOptimization()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.btn_cancel), null)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    private fun openBatterySettings() {
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        // The result code from the settings screen is not used; onActivityResult checks the
        // exemption again instead.
        startActivityForResult(intent, settingsRequestCode)
    }

    private fun checkBatteryOptimization() {
        val isIgnoring = BatteryOptimizationChecker.isIgnoring(requireContext())
        if (!isIgnoring) {
            openBatterySettings()
        } else {
            navigateToAddReminder()
        }
    }

    /**
     * Observable.just builds the month model when it is called, on the caller's thread; the
     * schedulers only decide where the result is delivered. The current month and year are passed
     * along with the requested ones.
     */
    private fun loadMonth(year: Int, monthIndex: Int) {
        val disposable = Observable.just(
            DateUtils.buildMonthModel(
                year,
                monthIndex,
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.YEAR)
            )
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                month = model
                dayAdapter.updateDays(model.days.toMutableList())
                var yearText = "${model.year}"
                // For locale "ar", the year gets Arabic digits and the title uses the Arabic
                // comma.
                if (preferences.getString("app_locale") == "ar")
                    yearText = digitConverter.toArabicDigits(yearText)
                if (preferences.getString("app_locale") == "ar")
                    binding.totalText.text = "${model.name}، $yearText"
                else
                    binding.totalText.text = "${model.name}, $yearText"
                // Day 1 of the month is shown unless the month contains today; then only today's
                // reminders are requested, so no answer for day 1 can arrive after today's.
                val dateString = "1-${monthIndex + 1}-${year}"
                val formattedDate = dateFormat.parse(dateString)
                formattedDate?.let {
                    selectedDate = it
                    pillAdapter.date = it
                    if (model.days.none { d -> d.isToday }) viewModel?.loadRemindersByDate(it)
                }
                // When the month contains today, the strip scrolls to today's position and the
                // adapter date moves to today, so today's reminders are the ones requested.
                model.days.forEachIndexed { index, dayModel ->
                    if (dayModel.isToday) {
                        binding.itemList.scrollToPosition(index)
                        val dateString = "${dayModel.index}-${monthIndex + 1}-${year}"
                        val formattedDate = dateFormat.parse(dateString)
                        formattedDate?.let {
                            pillAdapter.date = it
                            viewModel?.loadRemindersByDate(it)
                        }
                    }
                }
            }, { e -> Timber.e(e.message) })
        addDisposable(disposable)
    }

    /**
     * Sets the action that the next cancelAlarm call puts on its intent.
     */
    fun setAlarmAction(action: String) {
        alarmAction = action
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Observers are tied to viewLifecycleOwner and stop when the view is destroyed. A null
        // list leaves the footer hidden, and an empty list shows the footer and hides the note and
        // status texts.
        viewModel?.dateRemainders?.observe(viewLifecycleOwner, Observer {
            binding.footerLayout.visibility = View.GONE
            it?.let { items ->
                binding.noteText.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                binding.statusText.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                pillAdapter.replaceItems(items)
                if (items.isEmpty()) {
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }
        })
        viewModel?.pills?.observe(viewLifecycleOwner, Observer {
            it?.let { items ->
                showError(items.size.toString())

            }
        })
    }

    /**
     * Does nothing once the fragment is detached. The PendingIntent is rebuilt with the same
     * component, the current alarmAction and the code alarmRequestCode + day. AlarmManager.cancel
     * cancels only an alarm whose PendingIntent matches these, so all three must match the ones
     * used when the alarm was set.
     */
    private fun cancelAlarm(time: PillTimeEntity, day: Int) {
        if (context == null) {
            return
        }
        val receiverIntent = Intent(context, ReminderBroadcast::class.java)
        receiverIntent.action = alarmAction
        val manager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val reminder =
            PendingIntent.getBroadcast(
                context,
                time.alarmRequestCode + day,
                receiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        manager.cancel(reminder)
    }

    /**
     * Acts only on the settings request code, and goes on to the add screen only if the app is now
     * exempt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingsRequestCode) {
            // After returning from settings, check again if the app is now exempted
            val isIgnoring = BatteryOptimizationChecker.isIgnoring(requireContext())
            if (isIgnoring) {
                navigateToAddReminder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackReminder(requireContext())
    }

    /**
     * The caregiver is loaded only for a signed-in user, and only when the view model holds none.
     * An empty months list marks the first start: the years run from the current year until 2050,
     * the current month is selected and loadMonth runs. On later starts, the title is rebuilt from
     * the cached month and reminders are reloaded for the adapter's date.
     */
    override fun onStart() {
        super.onStart()
        val user = dataService.getUser()
        if (user != null) {
            if (viewModel?.caregiver?.value == null) {
                viewModel?.loadCaregiver()
            }
        }
        if (months.isEmpty()) {
            val calendar = Calendar.getInstance()
            for (yearValue in calendar.get(
                Calendar.YEAR
            ) until 2050) {
                years.add(yearValue)
            }
            months.addAll(resources.getStringArray(R.array.months))
            monthIndex = calendar.get(Calendar.MONTH)
            yearIndex = 0
            loadMonth(years[yearIndex], monthIndex)
        } else {
            var year = "${month?.year}"
            if (preferences.getString("app_locale") == "ar")
                year = digitConverter.toArabicDigits(year)
            if (preferences.getString("app_locale") == "ar")
                binding.totalText.text = "${month?.name}، $year"
            else
                binding.totalText.text = "${month?.name}, $year"
            if (pillAdapter.items.size == 0) {
                binding.footerLayout.visibility = View.VISIBLE
            }
            selectedDate = pillAdapter.date
            selectedDate?.let {
                viewModel?.loadRemindersByDate(it)
            }
        }
    }

    /**
     * Each constant names one kind of alarm in the intent action; the action is part of the
     * PendingIntent match in cancelAlarm.
     */
    companion object {
        private const val CARE_GIVER_MESSAGE_FLAG = "CARE_GIVER_MESSAGE_FLAG"
        private const val ALARM_RECEIVER_ACTION = "ALARM_RECEIVER_ACTION"
        private const val CARE_GIVER_ALARM_FLAG = "CARE_GIVER_ALARM_FLAG"
    }
}
