package com.dorleza.customers.services.notifications

import k.b.a0.d

/**
 * Shared success handler for saving received notifications. It holds no state and ignores the
 * result.
 */
internal object SuccessConsumer : d<Long> {
    // The id of the inserted row is not needed
    override fun f(t: Long) {
    }
}
