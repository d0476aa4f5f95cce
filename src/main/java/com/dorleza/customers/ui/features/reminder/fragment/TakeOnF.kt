/*
 * Lets the user build a list of dated reminder days and hand it back to the previous screen. Days
 * passed in as a JSON string under the "takeOnDays" argument seed the adapter. Tapping dateText
 * opens a bottom-sheet picker limited to future dates, and each confirmed pick is appended to the
 * same adapter. Tapping statusText posts the adapter's items on the event bus and navigates up, or
 * shows a message when the list is empty.
 */
package com.dorleza.customers.ui.features.reminder.fragment

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.com.chefaa.R
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.dorleza.customers.data.models.remainder.TakeOnDateModel
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.Gson
import app.databinding.TrackingBinding
import events.DaysSelectedEvent
import java.util.Date
import androidx.navigation.Navigation
import com.google.gson.reflect.TypeToken
import app.reminder.ui.TakeOnDatesAdapter
import payment.sheets.BottomSheetBuilder
import app.util.EventBus
import app.util.DateUtils

class TakeOnF : BaseFragment<TrackingBinding, BaseViewModel>() {

    /**
     * Created on first use in initViews; the picker callbacks and the save step share this one
     * instance, so it is the only state between them.
     */
    val adapter: TakeOnDatesAdapter by lazy {
        TakeOnDatesAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_take_on

    override fun initViews() {
        val takeOnReminderStr = arguments?.getString("takeOnDays")

        // Previously chosen days arrive as a JSON list
        takeOnReminderStr?.let {
            // Gson cannot recover the element type from List::class alone, so
            // TypeToken.getParameterized builds List<TakeOnDateModel> and elements are parsed as
            // that class; the cast to List<TakeOnDateModel> is unchecked.
            val modelList =
                Gson().fromJson<Any>(
                    it,
                    TypeToken.getParameterized(List::class.java, TakeOnDateModel::class.java).type,
                ) as List<TakeOnDateModel>

            adapter.setItems(modelList)
        }

        // Attached after any seeding, so restored days appear on first layout.
        binding.itemsRecycler.adapter = adapter

        binding.dateText.setOnClickListener { view ->
            showDatePicker(view)
        }

        binding.statusText.setOnClickListener { view ->
            onSaveClicked(view)
        }
    }

    private fun showDatePicker(view: View) {
        // A new sheet and picker are built on every tap, so the picker always starts fresh.
        val boardingDateBottomSheet =
            BottomSheetBuilder(requireContext(), R.layout.month_day_picker_sheet)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setExpanded(true)
                .setBackgroundColor(R.color.colorBlackTransparent)
                .build()

        val saveButton = boardingDateBottomSheet.findViewById<AppCompatButton>(R.id.selectButton)

        val dayPicker = boardingDateBottomSheet.findViewById<SingleDateAndTimePicker>(R.id.single_day_picker)
        // Both future-only and a minimum of the current moment are set, so past days cannot be
        // confirmed.
        dayPicker.setMustBeOnFuture(true)
        dayPicker.minDate = Date()

        saveButton.setOnClickListener {
            saveSelectedDate(dayPicker, boardingDateBottomSheet, it)
        }

        boardingDateBottomSheet.show()
    }

    private fun saveSelectedDate(dayPicker: SingleDateAndTimePicker, dialog: Dialog, view: View) {
        val selectedDate = dayPicker.date
        // Every added item gets id 0L, a weekday-formatted label, and the raw picked date.
        adapter.addItem(
            TakeOnDateModel(
                0L,
                DateUtils.formatWeekdayDate(selectedDate),
                dayPicker.date,
            ),
        )
        // Dismissed only after the item is added, so the sheet closes once per confirmed pick.
        dialog.dismiss()
    }

    private fun onSaveClicked(view: View) {
        if (adapter.items.isNotEmpty()) {
            EventBus.post(DaysSelectedEvent(adapter.items))
            // Go back using the fragment's own root view
            this.view?.let { Navigation.findNavController(it) }?.navigateUp()
        } else {
            showMessage(getString(R.string.please_select_days))
        }
    }
}
