/*
 * Shows a bottom sheet where the user types a promo code and taps apply. The typed text goes to a
 * callback, and the caller reports the result back through setValidationState. Every edit clears
 * the error state and enables apply only while the field has text. An error state outlines the
 * field in red, shows the message and disables apply, so the user must edit the code before
 * applying again.
 */
package app.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import bottomsheet.BaseBottomSheet

class PromoCodeDialog : BaseBottomSheet() {
    private lateinit var applyBtn: AppCompatButton
    /**
     * Not private, so callers can read or change the field directly.
     */
    lateinit var codeEditText: AppCompatEditText
    private lateinit var invalidMsg: TextView

    /**
     * Nullable; while it is unset, tapping apply does nothing.
     */
    private var onApplyPromoCodeClickedListener: ((String) -> Unit)? = null

    override fun isCancelableOnTouchOutside() = true
    override fun isFullScreen() = true
    override fun isDraggable() = true
    override fun getDialogWidth() = WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.cart_promo_code_sheet, container, false)

        applyBtn = view.findViewById(R.id.applyButton)
        codeEditText = view.findViewById(R.id.promoEditText)
        invalidMsg = view.findViewById(R.id.invalid_msg)

        codeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops an earlier error; the message argument is not read in the false
                // branch.
                setValidationState(false, "")
                // Clearing the field disables apply, and typing one character enables it again.
                applyBtn.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        view.findViewById<AppCompatImageView>(R.id.ic_close_sheet).setOnClickListener(this::onCloseClicked)
        applyBtn.setOnClickListener(this::onApplyClicked)
        return view
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onApplyClicked(view: View) {
        onApplyPromoCodeClickedListener?.invoke(codeEditText.text.toString())
    }

    /**
     * true means the code was rejected. false restores the idle background and hides the message,
     * but leaves the button state and the old message text untouched.
     */
    fun setValidationState(state: Boolean, msg: String) {
        if (state) {
            codeEditText.setBackgroundResource(R.drawable.border_red_solid_white)
            invalidMsg.visibility = View.VISIBLE
            invalidMsg.text = msg
            applyBtn.isEnabled = false
        } else {
            codeEditText.setBackgroundResource(R.drawable.cart_promo_code_idle)
            // INVISIBLE rather than GONE keeps the message's layout space, so the sheet keeps its
            // height when the error comes and goes.
            invalidMsg.visibility = View.INVISIBLE
        }
    }

    /**
     * Accepts null to remove the callback; returns this for chaining.
     */
    fun setOnApplyPromoCodeClickedListener(onApplyPromoCodeClickedListener: ((String) -> Unit)?): PromoCodeDialog {
        this.onApplyPromoCodeClickedListener = onApplyPromoCodeClickedListener
        return this
    }


    fun showDialog(manager: FragmentManager) {
        super.show(manager, PromoCodeDialog::class.java.name)
    }

}
