/*
 * Extends LiveData so that, once an owner stops, every observer bound to that owner is removed.
 */
package com.dorleza.customers.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.removeObserversOnStop(owner: LifecycleOwner): LiveData<T> {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            this@removeObserversOnStop.removeObservers(owner)
        }
    })
    // Returns this same LiveData so a call to observe can be chained.
    return this
}
