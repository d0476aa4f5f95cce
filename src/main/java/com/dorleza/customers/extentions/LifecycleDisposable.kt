package com.dorleza.customers.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

// Disposes the wrapped disposable once the lifecycle owner stops
private class LifecycleDisposable : DefaultLifecycleObserver, Disposable {
    /**
     * Must be assigned before onStop, dispose or isDisposed runs, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposable: Disposable

    /**
     * Hooked to onStop, so the wrapped work ends once the owner leaves the foreground, not at
     * destroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (!isDisposed()) dispose()
    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed() = disposable.isDisposed()
}
