/*
 * A confirmation bottom sheet for deleting a caregiver. The caller registers the delete action
 * through the chained setter and then calls `show`. The delete button runs the action and closes
 * the sheet. Cancel only closes it. The sheet is configured like the other sheets: wrap-content
 * height, white background, draggable, expanded, and cancelable by touching outside.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet

class DeleteCareGiverSheet : BaseBottomSheet() {
    private var onDeleteButtonClicked: (() -> Unit)? = null
    /**
     * The action runs before `dismiss`, so it runs even though the sheet then closes.
     */
    private fun onConfirmClicked(view: View) {
        onDeleteButtonClicked?.invoke()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun getExpandedHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun isCancelableOnTouchOutside() = true

    override fun isDraggable() = true

    override fun isExpanded() = true

    /**
     * Returns the sheet so that it can be chained with `show`.
     */
    fun setOnDeleteButtonClicked(oneDeleteButtonClicked: (() -> Unit)?): DeleteCareGiverSheet {
        this.onDeleteButtonClicked = oneDeleteButtonClicked
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, DeleteCareGiverSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout must contain `deleteButton` as an `AppCompatButton` and `cancelButton` as a
        // `TextView`, or these lookups fail.
        val view = inflater.inflate(R.layout.delete_care_giver_sheet, container, false)
        view.findViewById<AppCompatButton>(R.id.deleteButton).setOnClickListener(::onConfirmClicked)
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener(::onCancelClicked)
        return view
    }
}
