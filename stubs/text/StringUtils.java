// Stand-in for the analytics SDK copy's string helpers: only the members this project calls.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
