package pool

/**
 * Open ended object pooling. The fixed amount of objects is preserved in pool to
 * be reused within the application i.e recycling.
 *
 * @param maxPoolSize decides the maximum amount of objects to keep in pool.
 */
open class FixedObjectPool(maxPoolSize: Int) : ObjectPool {

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    /**
     * Slots 0 until size hold pooled objects and the rest are null.
     */
    private val items: Array<Any?> = arrayOfNulls(maxPoolSize)

    private var size: Int = 0

    private fun contains(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun <T : Any?> release(instance: T): Boolean {
        // Duplicates are checked by identity in linear time. A null instance fails at !! with
        // NullPointerException.
        if (contains(instance!!)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        // When the pool is full the instance is not kept, and the caller still owns it.
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> acquire(): T? {
        // Last in, first out: the most recently released object is handed out first.
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance: T = items[lastPooledIndex] as T
            items[lastPooledIndex] = null
            --size
            return instance
        }
        return null
    }
}
