// Stand-in for a JSON helper of the merged SDK copies: only the members this project calls.
package app.json;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonItem createItem(Object owner, String key, JSONObject json) {
        return null;
    }

    public static void consume(Object value) {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
