package com.dorleza.customers.services.notifications

import k.b.a0.d
import timber.log.Timber

/**
 * Shared error handler for saving received notifications. A failed save goes to Timber.e and is not
 * rethrown.
 */
internal object ErrorConsumer : d<Throwable> {
    override fun f(t: Throwable) {
        Timber.e(t)
    }
}
