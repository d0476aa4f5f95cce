/*
 * A bottom sheet for choosing how a reminder repeats, with four tappable options and a close icon.
 * The caller sets any of the four callbacks and then calls `show`. Tapping an option dismisses the
 * sheet and then passes the option's displayed text to its callback, so callers receive the label
 * as shown rather than a code. The setters here return nothing, so they are called one per
 * statement rather than chained.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.RepeatTypesReminderBinding
import app.ui.extensions.setSafeOnClickListener
import bottomsheet.BaseBottomSheet

class RepeatOptionsSheet : BaseBottomSheet() {


    /**
     * Assigned only in `onCreateView`; reading it before the view exists throws.
     */
    lateinit var binding: RepeatTypesReminderBinding
    override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun isCancelableOnTouchOutside() = true

    override fun isDraggable() = true

    override fun isExpanded() = true

    /**
     * Each is null until its setter is called. A tap on an option with no callback only closes the
     * sheet.
     */
    private var onTodayOnlyButtonClicked: ((String) -> Unit)? = null
    private var onEveryDayButtonClicked: ((String) -> Unit)? = null
    private var onLimitedDaysButtonClicked: ((String) -> Unit)? = null
    private var onSpecificDaysButtonClicked: ((String) -> Unit)? = null

    fun setOnEveryDayButtonClicked(onEveryDayButtonClicked: ((String) -> Unit)?) {
        this.onEveryDayButtonClicked = onEveryDayButtonClicked
    }

    fun setOnLimitedDaysButtonClicked(onLimitedDaysButtonClicked: ((String) -> Unit)?) {
        this.onLimitedDaysButtonClicked = onLimitedDaysButtonClicked
    }

    fun setOnSpecificDaysButtonClicked(onSpecificDaysButtonClicked: ((String) -> Unit)?) {
        this.onSpecificDaysButtonClicked = onSpecificDaysButtonClicked
    }

    fun setOnTodayOnlyButtonClicked(onTodayOnlyButtonClicked: ((String) -> Unit)?) {
        this.onTodayOnlyButtonClicked = onTodayOnlyButtonClicked
    }

    fun show(manager: FragmentManager) {
        super.show(manager, RepeatOptionsSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RepeatTypesReminderBinding.inflate(inflater)

        binding.icon.setSafeOnClickListener {
            dismiss()
        }

        // The views map to callbacks as follows: `yearText` goes to the today-only callback,
        // `title` to every-day, `weekText` to limited-days and `monthText` to specific-days.
        binding.yearText.setSafeOnClickListener {
            dismiss()
            // The label is read from the same view that was tapped, after `dismiss` has been
            // requested.
            onTodayOnlyButtonClicked?.invoke(
                binding.yearText.text.toString()
            )
        }
        binding.title.setSafeOnClickListener {
            dismiss()
            onEveryDayButtonClicked?.invoke(
                binding.title.text.toString()
            )
        }
        binding.weekText.setSafeOnClickListener {
            dismiss()
            onLimitedDaysButtonClicked?.invoke(
                binding.weekText.text.toString()
            )
        }
        binding.monthText.setSafeOnClickListener {
            dismiss()
            onSpecificDaysButtonClicked?.invoke(
                binding.monthText.text.toString()
            )
        }
        // This is the root of the freshly inflated binding, so the views wired above are the ones
        // shown.
        return binding.getRoot()
    }


}
