/*
 * Arms a per-token timeout that hands the token to launcher after timeoutMillis, 90 minutes by
 * default, unless cancelTimeout withdraws it first. Only the token-to-runnable map is guarded by
 * lock; scheduler calls run outside it.
 */
package app.work.timeout

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class WorkTimeoutScheduler(
    private val scheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    /**
     * Scheduling a token again replaces its entry, so cancelTimeout then cancels only the newest
     * runnable.
     */
    private val pendingRunnables = mutableMapOf<StartStopToken, Runnable>()

    fun scheduleTimeout(token: StartStopToken) {
        val runnable = Runnable { launchToken(token) }
        synchronized(lock) {
            pendingRunnables[token] = runnable
        }
        scheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    fun cancelTimeout(token: StartStopToken) {
        val runnable = synchronized(lock) { pendingRunnables.remove(token) }
        if (runnable != null) {
            scheduler.cancel(runnable)
        }
    }

    // Stops the work of the token once the timeout has passed, with stop reason 3.
    private fun launchToken(token: StartStopToken) {
        launcher.d(token, 3)
    }
}
