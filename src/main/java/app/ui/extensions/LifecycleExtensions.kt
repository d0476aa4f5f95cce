/*
 * Removes every observer a LiveData has for an owner each time that owner stops, and returns the
 * LiveData for chaining.
 */
package app.ui.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T : Any> LiveData<T>.removeObserversOnStop(owner: LifecycleOwner) = apply {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            this@removeObserversOnStop.removeObservers(owner)
        }
    })
}
