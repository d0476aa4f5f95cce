package com.dorleza.customers.services.notifications

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Shared error handler for saving received notifications. A failed save goes to Timber.e and is not
 * rethrown.
 */
internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
