package com.dorleza.customers.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import k.b.z.c

// Disposes the wrapped disposable once the lifecycle owner stops
private class LifecycleDisposable : DefaultLifecycleObserver, c {
    /**
     * Must be assigned before onStop, d or j runs, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposable: c

    /**
     * Hooked to onStop, so the wrapped work ends once the owner leaves the foreground, not at
     * destroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (!j()) d()
    }

    override fun d() {
        disposable.d()
    }

    override fun j() = disposable.j()
}
