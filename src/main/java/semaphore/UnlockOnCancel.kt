/*
 * A one-argument callback holding a mutex, a continuation and a kind. It ignores its argument and
 * releases the mutex for the continuation's owner.
 */
package semaphore

import kotlin.jvm.internal.Lambda

class UnlockOnCancel(
    @JvmField val mutex: MutexImpl,
    @JvmField val continuation: CancellableContinuationWithOwner,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches call mutex.unlock with continuation.owner. Only a nonzero kind first stores
     * continuation.owner into mutex through MutexImpl.ownerUpdater.
     */
    override fun invoke(cause: Any?): Any? {
        // Only 0 takes the first branch; every other value, negatives included, also stores the
        // owner.
        when (kind) {
            0 -> {
                mutex.unlock(continuation.owner)
                return Unit
            }
            else -> {
                val h = MutexImpl.ownerUpdater
                val owner = continuation.owner
                // The owner is stored before unlock is called.
                h.set(mutex, owner)
                mutex.unlock(continuation.owner)
                return Unit
            }
        }
    }
}
