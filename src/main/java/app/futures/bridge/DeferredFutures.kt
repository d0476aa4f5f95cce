package app.futures.bridge

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Cancelling the returned future does not cancel this deferred; only the handler below completes
 * the future.
 */
fun Deferred<*>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<Any?> =
    CallbackToFutureAdapter.getFuture { completer ->
        // Attach a completion handler that mirrors the deferred's outcome onto the future.
        invokeOnCompletion { cause ->
            if (cause != null) {
                // If the deferred itself was cancelled, cancel the future too.
                if (cause is CancellationException) completer.setCancelled()
                else completer.setException(cause)
            } else {
                // A null cause means normal completion, so getCompleted() cannot throw here.
                completer.set(getCompleted())
            }
        }
        // The returned tag identifies the future for debugging.
        tag
    }
