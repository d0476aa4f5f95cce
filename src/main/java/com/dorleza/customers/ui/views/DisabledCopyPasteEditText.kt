/*
 * An EditText that passes input through AlphanumericInputFilter, turns off suggestions and
 * autofill, and refuses cut, copy and paste. It blocks these both through a selection action mode
 * callback and through the context-menu item handler.
 */
package com.dorleza.customers.ui.views

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import payment.sheets.AlphanumericInputFilter

/**
 * A custom EditText that disables copy, cut, and paste functionality.
 */
class DisabledCopyPasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    init {
        // Assigning the array replaces every filter set before, including ones applied from XML
        // attributes such as a maximum length.
        filters = arrayOf(AlphanumericInputFilter())
        applySecureInputSettings()
        customSelectionActionModeCallback = BlockingSelectionCallback()
    }

    private fun applySecureInputSettings() {
        privateImeOptions = "nm"
        // The visible-password variation, together with the no-suggestions flag, keeps keyboards
        // from offering suggestions.
        setInputType(
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        )

        // The autofill importance property exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * Returning false reports the item as not handled, so the clipboard and the text are left
     * unchanged. Other items, such as select all, go to the default handling.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Block cut, copy, and paste actions
        return when (id) {
            android.R.id.cut,
            android.R.id.copy,
            android.R.id.paste -> false
            else -> super.onTextContextMenuItem(id)
        }
    }
}
