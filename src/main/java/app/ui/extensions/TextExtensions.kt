/*
 * Helpers that copy a string to the clipboard, set a TextView color from a resource, and wrap a
 * string as an Editable.
 */
package app.ui.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip replaces the current primary clip, under the label "text".
    val clip = ClipData.newPlainText("text", this)
    clipboard.setPrimaryClip(clip)
}

@Suppress("DEPRECATION")
fun TextView.setTextColorRes(context: Context, @ColorRes id: Int) {
    // A null theme resolves the color without theme attributes.
    setTextColor(ResourcesCompat.getColor(context.resources, id, null))
}

fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}
