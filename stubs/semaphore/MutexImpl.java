// Stand-in for kotlinx.coroutines' internal MutexImpl (the mutex): only the members this project calls.
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexImpl {
    public static final AtomicReferenceFieldUpdater<MutexImpl, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");

    private volatile Object owner;

    /**
     * Does nothing here, unlike kotlinx.coroutines, which releases the lock or throws when it is
     * not held.
     */
    public void unlock(Object owner) {
    }
}
