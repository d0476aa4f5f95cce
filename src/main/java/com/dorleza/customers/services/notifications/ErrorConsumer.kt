package com.dorleza.customers.services.notifications

import k.b.a0.d
import s.a.a_2

/**
 * Shared error handler for saving received notifications. A failed save goes to a_2.d and is not
 * rethrown.
 */
internal object ErrorConsumer : d<Throwable> {
    override fun f(t: Throwable) {
        a_2.d(t)
    }
}
