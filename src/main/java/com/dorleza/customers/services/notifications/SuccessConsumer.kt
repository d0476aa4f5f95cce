package com.dorleza.customers.services.notifications

import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared success handler for saving received notifications. It holds no state and ignores the
 * result.
 */
internal object SuccessConsumer : Consumer<Long> {
    // The id of the inserted row is not needed
    override fun accept(t: Long) {
    }
}
