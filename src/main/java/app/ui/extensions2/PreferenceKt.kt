/*
 * Reads a stored preference whose key is the receiver string and compares the value with a fixed
 * string; it also applies a color string to a text view.
 */
package app.ui.extensions2

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.util.PreferenceStore

fun String.getLowerCaseValue(preferencesUtil: PreferenceStore): String? {
    return preferencesUtil.getStringWithDefault(this, "now")?.lowercase()
}

fun String.isEgyptCountry(preferencesUtil: PreferenceStore): Boolean {
    return preferencesUtil.getStringWithDefault(this, "eg") == "eg"
}

fun String.isNowAppType(preferencesUtil: PreferenceStore): Boolean {
    // Elvis binds tighter than ==, so this reads as (value?.lowercase() ?: "now") == "now", and a
    // null value counts as now.
    return preferencesUtil.getStringWithDefault(this, "now")?.lowercase() ?: "now" == "now"
}

fun String.isWaffarAppType(preferencesUtil: PreferenceStore): Boolean {
    return preferencesUtil.getStringWithDefault(this, "waffar")?.lowercase() ?: "waffar" == "waffar"
}

fun String.applyTextColor(textView: AppCompatTextView) {
    if (this.isNotEmpty()) {
        // An empty string leaves the color unchanged, and a string that parseColor rejects falls
        // back to black.
        try {
            textView.setTextColor(Color.parseColor(this))
        } catch (e: IllegalArgumentException) {
            textView.setTextColor(Color.BLACK)
        }
    }
}
