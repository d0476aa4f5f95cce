/*
 * A bottom sheet with one text field and a save button. The caller sets the done callback and then
 * calls `show`. Saving passes the typed text to the callback and closes the sheet, but only when
 * the field is not empty. Tapping the title text closes the sheet without passing anything.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.ReminderDaysSheetBinding
import app.ui.extensions.setSafeOnClickListener
import bottomsheet.BaseBottomSheet

class TextInputSheet : BaseBottomSheet() {


    /**
     * Assigned only in `onCreateView`; reading it before the view exists throws.
     */
    lateinit var binding: ReminderDaysSheetBinding
    override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun isCancelableOnTouchOutside() = true

    override fun isDraggable() = true

    override fun isExpanded() = true

    private var onDoneClicked: ((String) -> Unit)? = null

    /**
     * Returns nothing, so it is called in its own statement before `show`.
     */
    fun setOnDoneClicked(onDoneClicked: ((text: String) -> Unit)?) {
        this.onDoneClicked = onDoneClicked
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TextInputSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ReminderDaysSheetBinding.inflate(inflater)
        binding.saveButton.setSafeOnClickListener {
            dismiss()
        }
        binding.titleText.setSafeOnClickListener {
            dismiss()
        }
        binding.saveButton.setSafeOnClickListener {
            // An empty field does nothing and leaves the sheet open. Whitespace counts as text, so
            // "  " is passed on.
            if (binding.inputField.text.isNotEmpty()) {
                onDoneClicked?.invoke(binding.inputField.text.toString())
                // Dismisses only after the callback has received the text.
                dismiss()
            }
        }
        return binding.root
    }

}
