// Stand-in for a coroutine library's exception reporting helper: only the members this project calls.
package dispatch;

public final class Errors {
    public static void report(Throwable exception, Object context) {
    }
}
