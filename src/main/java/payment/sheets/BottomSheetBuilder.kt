/*
 * Collects a sheet's settings through chained setters that each return the builder, and applies
 * them only in build(). Every call to build() creates a fresh BottomSheetDialog around a newly
 * inflated layout, so one builder can produce several dialogs with the same options. setFullWidth
 * and setWindowFullWidth write the same flag, as do setBackgroundColor and setBackgroundColorRes.
 */
package payment.sheets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Builds a bottom-sheet dialog around a layout: its flags are set in a chain, click handlers
 * are bound by view id (each gets the dialog and the clicked view), and build() returns the dialog.
 */
class BottomSheetBuilder(private val context: Context, private val layoutRes: Int) {
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var expanded = false
    private var fullWidth = false
    private var bottomGravity = false
    private var backgroundColorRes: Int? = null
    /**
     * LinkedHashMap binds handlers in the order they were set; a second handler for the same view
     * id replaces the first.
     */
    private val clicks = LinkedHashMap<Int, (Dialog, View) -> Unit>()

    fun setCancelable(value: Boolean) = apply { cancelable = value }
    fun setCanceledOnTouchOutside(value: Boolean) = apply { canceledOnTouchOutside = value }
    fun setExpanded(value: Boolean) = apply { expanded = value }
    fun setFullWidth(value: Boolean) = apply { fullWidth = value }
    fun setWindowFullWidth(value: Boolean) = apply { fullWidth = value }
    fun setBottomGravity(value: Boolean) = apply { bottomGravity = value }
    fun setBackgroundColor(colorRes: Int) = apply { backgroundColorRes = colorRes }
    fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColorRes = colorRes }
    fun setClickListener(viewId: Int, listener: (Dialog, View) -> Unit) = apply { clicks[viewId] = listener }

    fun build(): Dialog {
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(layoutRes, null, false)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Set on the sheet's behavior before the dialog is shown; without the flag the behavior
        // keeps whatever state it starts in.
        if (expanded) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With no window, the width, gravity and background settings are all skipped.
        dialog.window?.let { window ->
            if (fullWidth) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (bottomGravity) window.setGravity(Gravity.BOTTOM)
            backgroundColorRes?.let { window.setBackgroundDrawable(ContextCompat.getDrawable(context, it)) }
        }
        // An id missing from the inflated layout is skipped; each handler gets the dialog, so it
        // can dismiss it, and the tapped view.
        clicks.forEach { (id, listener) -> view.findViewById<View>(id)?.setOnClickListener { listener(dialog, it) } }
        return dialog
    }
}
