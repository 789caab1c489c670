// Stand-in for kotlinx.coroutines' SemaphoreKt (the file class of its sync package that holds createSegment).
package semaphore;

public final class SemaphoreKt {
    private SemaphoreKt() {
    }
}
