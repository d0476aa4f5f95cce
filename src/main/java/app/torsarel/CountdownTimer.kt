package app.torsarel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.Logger
import xu.m_2
import java.util.concurrent.TimeUnit

/**
 * The countdown begins as soon as the object is constructed.
 */
class CountdownTimer(totalMinutes: Long, ) {
    /**
     * Minutes left are split into (hours, minutes), e.g. 125 becomes (2, 5).
     */
    private val timer = m_2.S(0, 1, TimeUnit.MINUTES)
        .k0(totalMinutes + 1)
        .V { totalMinutes - it }
        .V { remainingMinutes -> Pair(remainingMinutes / 60, remainingMinutes % 60) }

    private val remainingTime = MutableLiveData<Pair<Long, Long>>()

    val timeLiveData: LiveData<Pair<Long, Long>>
        get() = remainingTime

    init {
        timer
            .j0(vv.a_2.c())
            .X(av.a_2.a())
            .g0(
                { (hours, minutes) ->
                    println("Hours: $hours, Minutes: $minutes")
                    // LiveData.setValue throws unless called on the main thread.
                    remainingTime.value = Pair(hours, minutes)
                },
                ::logError
            )
    }

    /**
     * Errors are only logged, and timeLiveData keeps its last value.
     */
    private fun logError(error: Throwable){
        Logger.log(error.toString())
    }
}
