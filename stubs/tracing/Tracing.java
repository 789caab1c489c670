// Stand-in for a library's tracing helper: only the member this project calls.
package tracing;

public final class Tracing {
    public static void verify() {
    }
}
