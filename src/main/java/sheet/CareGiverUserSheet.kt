/*
 * A bottom sheet that shows one caregiver's name and phone number, with edit, delete and close
 * actions. The caller passes the caregiver in the constructor, registers the edit and delete
 * actions with chained setters and then calls `show`. Each action runs its callback, if one is
 * set, and then dismisses the sheet. The close icon only dismisses.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData
import bottomsheet.BaseBottomSheet

/**
 * The all-default argument gives Kotlin a no-argument constructor, which the fragment framework
 * needs when it re-creates the sheet. That instance holds only the placeholder data.
 */
class CareGiverUserSheet(private val careGiverData: CareGiverData = CareGiverData("", null, 0, null, null, null, 0)) : BaseBottomSheet() {
    private var onEditClicked: (() -> Unit)? = null
    private var onDeleteClicked: (() -> Unit)? = null
    private fun onEditClick(view: View) {
        onEditClicked?.invoke()
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        onDeleteClicked?.invoke()
        dismiss()
    }
    private fun onCloseClick(view: View){
        dismiss()
    }


    override fun getExpandedHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun isCancelableOnTouchOutside() = true

    override fun isDraggable() = true

    override fun isExpanded() = true

    /**
     * Both setters return the sheet so that they can be chained before `show`.
     */
    fun setOnDeleteClicked(onDeleteClicked: (() -> Unit)?): CareGiverUserSheet {
        this.onDeleteClicked = onDeleteClicked
        return this
    }

    fun setOnEditClicked(onEditClicked: (() -> Unit)?): CareGiverUserSheet {
        this.onEditClicked = onEditClicked
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, CareGiverUserSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its caregiver and callbacks.
        if (savedInstanceState != null) dismiss()
        val view =
            inflater.inflate(R.layout.care_giver_user_sheet, container, false)
        view.findViewById<TextView>(R.id.name).text = careGiverData.name
        // Joins the code and the number with no separator between them, so `country_code` "20" and
        // `mobile_number` "5551234" appear as "205551234".
        view.findViewById<TextView>(R.id.phoneNumber).text =
            "${careGiverData.country_code}${careGiverData.mobile_number}"
        view.findViewById<TextView>(R.id.edit).setOnClickListener(::onEditClick)
        view.findViewById<TextView>(R.id.delete).setOnClickListener(::onDeleteClick)
        view.findViewById<AppCompatImageView>(R.id.ic_close_sheet).setOnClickListener(::onCloseClick)
        return view
    }
}
