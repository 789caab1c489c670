// Stand-in for an ad-measurement SDK's view state JSON helper: only the members this project calls.
package json;

import org.json.JSONObject;

public final class JsonStates {
    public static void addChild(JSONObject parent, JSONObject child) {
    }

    public static void finish(JSONObject state) {
    }
}
