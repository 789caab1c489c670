// Stand-in for kotlinx.coroutines' internal SemaphoreSegment: only the constructor this project calls.
package semaphore;

public class SemaphoreSegment {
    /**
     * Ignores its arguments, unlike the kotlinx.coroutines segment, which keeps its id, previous
     * segment and pointer count.
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    }
}
