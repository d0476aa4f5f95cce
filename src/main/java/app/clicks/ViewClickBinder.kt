/*
 * Wraps a view so that a Kotlin lambda can be set as its click listener.
 */
package app.clicks

import android.view.View

/** Sets a view's click listener: `ViewClickBinder.of(view).onClick { clicked -> ... }`. */
class ViewClickBinder private constructor(private val view: View) {

    fun onClick(listener: (View) -> Unit) {
        // Each call replaces any listener that was set before.
        view.setOnClickListener { listener(it) }
    }

    companion object {
        fun of(view: View) = ViewClickBinder(view)
    }
}
