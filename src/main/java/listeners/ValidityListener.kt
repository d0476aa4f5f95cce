package listeners

/** Told each checked value of an input field (RxNameEditText passes each InputValidator result). */
fun interface ValidityListener<T> {
    fun onChanged(result: T)
}
