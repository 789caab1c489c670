// Stand-in for kotlinx.coroutines' internal MutexImpl.CancellableContinuationWithOwner (a continuation with its owner): only the members this project reads.
package semaphore;

public class CancellableContinuationWithOwner {
    public Object owner;
}
