package pool

import androidx.core.util.Pools

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param T The pooled type.
 */
@Suppress("UNCHECKED_CAST")
public open class SimplePool<T : Any> : Pools.Pool<T> {
    /**
     * Slots from size upward are always null; acquire takes from the top, so the most recently
     * pooled instance comes out first.
     */
    private val items: Array<Any?>
    private var size: Int = 0

    /**
     * Creates a new pool.
     *
     * @constructor Creates a new instance of the pool.
     * @param maxPoolSize The max number of instances the pool should keep in memory.
     */
    public constructor(maxPoolSize: Int) {
        // A zero-length array would give a pool that never keeps anything.
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    /** Creates a pool that keeps up to 256 instances. */
    public constructor() {
        items = arrayOfNulls(256)
    }

    override fun acquire(): T? {
        val items = items
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            // Clearing the slot drops the pool's reference to the instance it hands out.
            items[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }

    override fun release(instance: T): Boolean {
        val items = items
        @Suppress("LoopToCallChain")
        for (i in 0 until size) {
            if (items[i] === instance) {
                check(false) { "Already in the pool!" }
            }
        }
        // When full, the instance is not kept and false is returned.
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    /** Adds [instance] without checking whether it is already pooled; does nothing when the pool is full. */
    public open fun put(instance: T?) {
        val items = items
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }
}
