/*
 * Routes back presses to the given lambda through an enabled callback bound to this activity's
 * lifecycle.
 */
package app.ui.extensions2

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.addBackPressCallback(action: () -> Unit) {
    this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}
