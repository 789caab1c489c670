// Stand-in for a coroutine library's fallback context holder: only the member this project reads.
package threads;

public final class Threads {
    public static Object fallback;
}
