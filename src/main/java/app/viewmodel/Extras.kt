package app.viewmodel

/**
 * Extra values handed to a [androidx.lifecycle.ViewModelProvider.Factory] when a ViewModel is
 * created, looked up by [Key].
 */
abstract class Extras {
    /**
     * Backing entries that MutableExtras copies from and reads; EmptyExtras never reads it.
     */
    val map = mutableMapOf<Key, Any?>()

    /**
     * Returns the value mapped by [key] or `null` if no such mapping exists.
     */
    abstract operator fun get(key: Key): Any?

    /**
     * A key for the value in [Extras].
     */
    interface Key

    /**
     * Default implementation of [Extras] that has no entries.
     */
    object EmptyExtras : Extras() {
        /**
         * Always null, even if entries are put into its map.
         */
        override fun get(key: Key): Nothing? = null
    }
}
