// Stand-in for the content SDK copy's log helper: only the members this project calls.
package logging;

import ui.adunit.ContentError;

public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String tag, String message, int level) {
    }

    public static void error(String tag, ContentError error) {
    }
}
