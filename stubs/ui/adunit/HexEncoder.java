// Stand-in for the Tapjoy SDK's URL parameter helper: only the members this project calls.
package ui.adunit;

import java.util.Map;

public final class HexEncoder {
    public static void putParam(String key, String value, Map params) {
    }

    public static String encodeParams(Map params, boolean encode) {
        return null;
    }

    public static void post(Runnable task) {
    }

    public static String toHex(byte[] bytes) {
        return null;
    }
}
