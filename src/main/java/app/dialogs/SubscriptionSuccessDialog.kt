/*
 * Shows a bottom sheet saying the user has subscribed to packageName, with the renewal date, and
 * reports to one callback when the user leaves it. The confirm button and the icon both call the
 * callback, set clickHandled and dismiss. onDismiss calls the callback only when no click came
 * first, so a touch outside also reaches it once. It then clears the flag for the next showing.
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
import app.databinding.SuccessSheetBinding
import bottomsheet.BaseBottomSheet

/**
 * The default values let the framework re-create the fragment through a no-argument constructor;
 * that copy lacks the real text, which is why it dismisses itself below.
 */
class SubscriptionSuccessDialog(private val renewalDate: String = "", private val packageName: String = "") : BaseBottomSheet() {

    private var onButtonClickedListener: (() -> Unit?)? = null
    /**
     * Stops onDismiss from calling the callback a second time after a button click has already
     * called it.
     */
    private var clickHandled = false
    lateinit var binding: SuccessSheetBinding

    override fun isCancelableOnTouchOutside() = true
    override fun isFullScreen() = false
    override fun getDialogWidth() = MATCH_PARENT
    override fun isDraggable() = false
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its message and listener.
        if (savedInstanceState != null) dismiss()

        this.binding = SuccessSheetBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener(this::onPositiveClicked)
        binding.successIcon.setOnClickListener(this::onNegativeClicked)

        val first = getString(R.string.label_now_you_subscribed_to)
        val last = getString(R.string.label_renewable_date_will_be_on)

        // Joins the parts with single spaces in the order: first label, package name, second
        // label, date.
        val fullDate = "$first $packageName $last $renewalDate"
        binding.messageText.text = fullDate

        return binding.root
    }

    private fun onPositiveClicked(view: View) {
        onButtonClickedListener?.invoke()
        clickHandled = true
        dismiss()
    }

    private fun onNegativeClicked(view: View) {
        onButtonClickedListener?.invoke()
        clickHandled = true
        dismiss()
    }

    fun setOnButtonClickedListener(onButtonClickedListener: (() -> Unit)): SubscriptionSuccessDialog {
        this.onButtonClickedListener = onButtonClickedListener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, SubscriptionSuccessDialog::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached for any dismiss not started by a button, such as a touch outside.
        if (!clickHandled) onButtonClickedListener?.invoke()
        clickHandled = false
    }

}
