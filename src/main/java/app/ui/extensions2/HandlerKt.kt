/*
 * Runs the lambda on the main thread after delayMillis milliseconds.
 */
package app.ui.extensions2

import android.os.Handler
import android.os.Looper

fun runDelayed(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        action()
    }, delayMillis)
}
