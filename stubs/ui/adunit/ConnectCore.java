// Stand-in for the Tapjoy SDK's connect core: only the members this project calls.
package ui.adunit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ConnectCore {
    public static String userId;
    public static String appId;
    public static ConnectClient client;
    public static Context context;
    public static boolean userIdRetried;
    public static boolean userIdFailed;

    public static String getOption(String key) {
        return null;
    }

    public static HashMap getGenericParams() {
        return null;
    }

    public static Map getExtraParams() {
        return null;
    }

    public static void setUserId(String userId) {
    }
}
