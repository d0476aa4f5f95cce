/*
 * Shows a full-screen, draggable bottom sheet with a confirm button and an icon, and reports to
 * one callback set through setOnButtonClickedListener. The confirm button calls the callback, sets
 * positiveHandled and dismisses the sheet. onDismiss then calls the callback only while that flag
 * is unset, so a dismiss by touch outside or by drag also reaches it. The flag is cleared after
 * every dismiss.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.DorlezaPlusSheetFailureBinding
import bottomsheet.BaseBottomSheet

class ConfirmationDialog : BaseBottomSheet() {

    private var onButtonClickedListener: (() -> Unit?)? = null

    /**
     * Set by the confirm button just before dismiss(), so onDismiss skips its own call and the
     * callback runs once for that path; reset at the end of onDismiss.
     */
    private var positiveHandled = false

    lateinit var binding: DorlezaPlusSheetFailureBinding

    override fun isCancelableOnTouchOutside() = true
    override fun isFullScreen() = true
    override fun getDialogWidth() = MATCH_PARENT
    override fun isDraggable() = true
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = DorlezaPlusSheetFailureBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener(this::onPositiveClicked)
        // The icon calls the callback without dismissing, so the sheet stays open until it is
        // closed another way.
        binding.iconImage.setOnClickListener(this::onNegativeClicked)

        return binding.root
    }

    private fun onPositiveClicked(view: View) {
        onButtonClickedListener?.invoke()
        positiveHandled = true
        dismiss()
    }

    private fun onNegativeClicked(view: View) {
        onButtonClickedListener?.invoke()
    }

    /**
     * Returns this so the listener can be chained straight into showDialog.
     */
    fun setOnButtonClickedListener(onButtonClickedListener: (() -> Unit)): ConfirmationDialog {
        this.onButtonClickedListener = onButtonClickedListener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        // The class name is the fragment tag, so every instance shows under the same tag.
        super.show(manager, ConfirmationDialog::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!positiveHandled) onButtonClickedListener?.invoke()
        positiveHandled = false
    }

}
