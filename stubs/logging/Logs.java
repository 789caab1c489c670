// Stand-in for the Tapjoy SDK's log helper: only the members this project calls.
package logging;

import placements.LoadError;

public final class Logs {
    public static void error(String tag, LoadError error) {
    }

    public static void log(String tag, String message, int level) {
    }
}
