/*
 * Extension helpers on a WorkManager result future. isNotRoaming completes it with failure and
 * isMetered with retry. Each returns the result of set, which is false if the future was already
 * complete.
 */
package app.work.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.ListenableWorker

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

private fun hasNotRoamingConstraint(future: SettableFuture<ListenableWorker.Result>): Boolean {
    return future.set(ListenableWorker.Result.failure())
}

private fun hasMeteredConstraint(future: SettableFuture<ListenableWorker.Result>): Boolean {
    return future.set(ListenableWorker.Result.retry())
}

fun SettableFuture<ListenableWorker.Result>.isNotRoaming(): Boolean {
    return hasNotRoamingConstraint(this)
}

fun SettableFuture<ListenableWorker.Result>.isMetered(): Boolean {
    return hasMeteredConstraint(this)
}
