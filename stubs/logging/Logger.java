// Stand-in for the Tapjoy SDK's log helper (second copy): only the members this project calls.
package logging;

import ui.adunit.SdkError;

public final class Logger {
    public static void log(String tag, String message, int level) {
    }

    public static void error(String tag, SdkError error) {
    }

    public static void warn(String tag, String message) {
    }
}
