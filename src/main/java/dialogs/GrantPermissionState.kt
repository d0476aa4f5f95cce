/*
 * A dialog with a text field and an add button. The caller sets a listener before showing it, and
 * a tap trims the text, hands it over and closes the dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.com.chefaa.R

/** Text-entry dialog: hands the typed text to the listener and closes. */
class GrantPermissionState : DialogFragment() {
    private var textListener: ((String) -> Unit)? = null

    fun setTextListener(listener: (String) -> Unit) {
        textListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_text_item, container, false)
        view.findViewById<View>(R.id.textItemAdd).setOnClickListener {
            // With no listener set, the text is dropped but the dialog still closes; empty input
            // is passed on as an empty string.
            textListener?.invoke(view.findViewById<EditText>(R.id.textItemInput).text.toString().trim())
            dismiss()
        }
        return view
    }
}
