// Stand-in for the Tapjoy SDK's logger: only the members this project calls.
package app.log;

public final class TapjoyLog {
    public static void log(String tag, String message, int level) {
    }
}
