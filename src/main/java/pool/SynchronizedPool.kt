package pool

/**
 * Synchronized pool of objects.
 *
 * @param T The pooled type.
 */
internal class SynchronizedPool<T : Any>(
    maxPoolSize: Int
) : SimplePool<T>(maxPoolSize) {
    /**
     * A private lock means outside code cannot contend on this monitor.
     */
    private val lock = Any()
    override fun acquire(): T? = synchronized(lock) { super.acquire() }
    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
    override fun put(instance: T?) = synchronized(lock) { super.put(instance) }
}
