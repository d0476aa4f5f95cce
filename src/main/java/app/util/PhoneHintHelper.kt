/*
 * Sets an EditText hint from a country dialing code, with separate texts for "20" and "966" and a
 * default for every other code.
 */
package app.util

import android.content.Context
import android.widget.EditText
import app.com.chefaa.R

abstract class PhoneHintHelper {
    companion object {
        fun applyPhoneHint(code: String, phoneHint: EditText, context: Context) {
            when {
                // This is an exact string match, so "+20" or " 20" gets the default hint.
                code == "20" -> {
                    phoneHint.hint = context.resources.getString(R.string.egy_phone_hint_ex)
                }
                code == "966" -> {
                    phoneHint.hint = context.resources.getString(R.string.ksa_phone_hint_ex)
                }
                else -> {
                    phoneHint.hint = context.resources.getString(R.string.default_phone_hint_ex)
                }
            }
        }

    }
}
