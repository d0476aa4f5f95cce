/*
 * Copies text to the system clipboard as a plain-text clip labelled "coupon code", then shows msg
 * in a short toast; the abstract class only hosts the companion function.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

abstract class ClipboardHelper {
    companion object {
        fun copyToClipboard(context: Context, copiedText: String, msg: String) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("coupon code", copiedText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
