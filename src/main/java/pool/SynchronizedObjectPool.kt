/*
 * Wraps FixedObjectPool so that release and acquire each run under one private lock. Concurrent
 * callers therefore never interleave their updates to the pool.
 */
package pool

open class SynchronizedObjectPool(maxPoolSize: Int) : FixedObjectPool(maxPoolSize) {

    private val lock = Any()

    override fun <T : Any?> release(instance: T): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }

    override fun <T> acquire(): T? {
        return synchronized(lock) {
            super.acquire()
        }
    }
}
