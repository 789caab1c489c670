// Stand-in for an internal of kotlinx.coroutines' sync package under an obfuscated name (the mutex): only the members this project calls.
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class d_2 {
    public static final AtomicReferenceFieldUpdater<d_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "owner");

    private volatile Object owner;

    public void e(Object owner) {
    }
}
