package app.util

/**
 * A session-start callback that ignores its argument.
 */
internal object NoOpSessionCallback : (String) -> Unit {
    override fun invoke(sessionId: String) {  }
}
