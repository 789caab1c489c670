// Stand-in for an internal of kotlinx.coroutines' sync package under an obfuscated name (the file class that holds createSegment).
package semaphore;

public final class i {
    private i() {
    }
}
