/*
 * Process-wide event bus: post pushes events into a relay, and ofType gives subscribers only
 * events of that class that are posted after they subscribe.
 */
package app.util

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

object EventBus {
    private val relay = PublishRelay.create<Any>()
    fun post(event: Any) { relay.accept(event) }
    fun <T : Any> ofType(eventType: Class<T>): Observable<T> = relay.ofType(eventType)
}
