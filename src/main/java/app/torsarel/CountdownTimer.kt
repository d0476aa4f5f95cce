/*
 * Counts down a given number of minutes and publishes the remaining hours and minutes as LiveData
 * once a minute on the main thread. Counting starts as soon as the object is built, in init, and
 * runs until it completes or cancel disposes it.
 */
package app.torsarel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CountdownTimer(totalMinutes: Long, ) {
    /**
     * With totalMinutes 90, the first tick arrives at once and yields 90, giving (1, 30). After 90
     * more minutes it yields 0, giving (0, 0), and take then completes the stream.
     */
    private val timer = Observable.interval(0, 1, TimeUnit.MINUTES)
        .take(totalMinutes + 1)
        .map { totalMinutes - it }
        .map { remainingMinutes -> Pair(remainingMinutes / 60, remainingMinutes % 60) }

    private val remainingTime = MutableLiveData<Pair<Long, Long>>()

    val timeLiveData: LiveData<Pair<Long, Long>>
        get() = remainingTime

    private val disposable: Disposable

    init {
        disposable = timer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (hours, minutes) ->
                    println("Hours: $hours, Minutes: $minutes")
                    // Setting value directly works only because observeOn delivers on the main
                    // thread.
                    remainingTime.value = Pair(hours, minutes)
                },
                ::logError
            )
    }

    /**
     * Stops the countdown; call when the owner is destroyed.
     */
    fun cancel() {
        disposable.dispose()
    }

    private fun logError(error: Throwable){
        Timber.d(error.toString())
    }
}
