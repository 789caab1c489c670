// Stand-in for a compiler-generated null-check helper: only the member this project calls.
package synthetic;

public final class Outlines {
    public static void check(Object value) {
    }
}
