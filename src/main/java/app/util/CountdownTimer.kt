/*
 * Counts down to a fixed wall-clock time and reports the remaining hours, minutes and seconds once
 * a second from a coroutine. start launches the loop on the given scope, which uses the main
 * dispatcher by default. tick computes the remainder and calls onUpdate, and stop cancels the job.
 * start always stops any running loop first, so only one loop runs at a time.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CountdownTimer(
    private val futureTimestamp: String, // "yyyy-MM-dd HH:mm:ss" format
    private val timeZone: TimeZone = TimeZone.getDefault(),
    private val coroutineContext: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val onUpdate: (hours: Int, minutes: Int, seconds: Int) -> Unit
) {

    private var job: Job? = null
    /**
     * Parsed lazily on the first tick; an unparseable timestamp becomes 0, so the first tick
     * reports zero and stops.
     */
    private val targetMillis by lazy { parseTimestamp() }

    private fun parseTimestamp(): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                this.timeZone = this@CountdownTimer.timeZone
            }
            val parsedDate = format.parse(futureTimestamp)
            parsedDate?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    private fun tick() {
        val now = System.currentTimeMillis()
        val remaining = targetMillis - now
        if (remaining <= 0L) {
            onUpdate(0, 0, 0)
            stop()
        } else {
            // Example: 3,725,400 ms left gives 3725 s, which is 1 h, 2 min and 5 s; hours are not
            // wrapped at 24.
            val totalSeconds = (remaining / 1000).toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            onUpdate(hours, minutes, seconds)
        }
    }

    fun start() {
        stop()
        job = coroutineContext.launch {
            while (isActive) {
                tick()
                delay(1000L)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
