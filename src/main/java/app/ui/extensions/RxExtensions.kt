/*
 * Adds a click listener that ignores rapid repeat taps, and a bridge from RxJava Observables to
 * LiveData.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LiveDataReactiveStreams
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

@Suppress("CheckResult")
@SuppressLint("CheckResult")
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    // throttleFirst passes the first click and drops any others within the next 500 ms.
    this.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onClick(this)
            }
}

/**
 * The chosen backpressure strategy applies when converting to the Flowable that
 * LiveDataReactiveStreams needs.
 */
fun <T : Any> Observable<T>.toLiveData(backPressureStrategy: BackpressureStrategy) =
        LiveDataReactiveStreams.fromPublisher (this.toFlowable(backPressureStrategy))
