// Stand-in for the content SDK copy's logging switch and exception helper: only the members this project calls.
package app.content;

public final class Diagnostics {
    public static boolean loggingEnabled;

    private Diagnostics() {
    }

    public static void rethrow(Throwable throwable) {
    }
}
