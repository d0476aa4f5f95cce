/*
 * A confirmation bottom sheet for adding a caregiver. A caller registers an action with the
 * chained setter and then calls `show`. Tapping the add button runs that action and closes the
 * sheet, and the close icon only closes it. The overrides set a wrap-content, white, draggable
 * sheet that opens expanded and can be cancelled by touching outside.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet

class AddCareGiverSheet : BaseBottomSheet() {
    /**
     * Kept only in this field, so it is null unless the setter was called on this instance; a null
     * action still lets the sheet dismiss.
     */
    private var onAddButtonClicked: (() -> Unit)? = null
    private fun onAddConfirmed(view: View) {
        onAddButtonClicked?.invoke()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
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
    fun setOnAddButtonClicked(onAddButtonClicked: (() -> Unit)?): AddCareGiverSheet {
        this.onAddButtonClicked = onAddButtonClicked
        return this
    }

    fun show(manager: FragmentManager) {
        // Uses the class name as the fragment tag.
        super.show(manager, AddCareGiverSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.care_giver_info_sheet, container, false)
        view.findViewById<AppCompatButton>(R.id.addCareGiverButton)
            .setOnClickListener(::onAddConfirmed)
        view.findViewById<AppCompatImageView>(R.id.ic_close_sheet).setOnClickListener(::onCloseClicked)
        return view
    }
}
