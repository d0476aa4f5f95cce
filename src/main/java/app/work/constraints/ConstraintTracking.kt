package app.work.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.o_2

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

private fun hasNotRoamingConstraint(future: SettableFuture<o_2.a_2>): Boolean {
    return future.set(o_2.a_2.a())
}

private fun hasMeteredConstraint(future: SettableFuture<o_2.a_2>): Boolean {
    return future.set(o_2.a_2.b())
}

/**
 * These set this future's value rather than read it. They return false if the future was already
 * completed.
 */
fun SettableFuture<o_2.a_2>.isNotRoaming(): Boolean {
    return hasNotRoamingConstraint(this)
}

fun SettableFuture<o_2.a_2>.isMetered(): Boolean {
    return hasMeteredConstraint(this)
}
