// Stand-in for a string builder helper: only the member this project calls.
package text;

public final class Builders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
