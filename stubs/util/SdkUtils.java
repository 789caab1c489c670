// Stand-in for SDK utility and log helpers (ad-measurement and Tapjoy copies): only the members this project calls.
package util;

import android.view.View;

import ui.adunit.ConnectError;

public final class SdkUtils {
    public static String getHiddenReason(View view) {
        return null;
    }

    public static void logException(String message, Exception exception) {
    }

    public static void logMessage(String tag, String message, int level) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, ConnectError error) {
    }
}
