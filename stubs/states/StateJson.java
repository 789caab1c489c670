// Stand-in for an ad-measurement SDK's view state JSON helper (second copy): only the members this project calls.
package states;

import org.json.JSONObject;

public final class StateJson {
    public static void addChild(JSONObject parent, JSONObject child) {
    }

    public static void finish(JSONObject state) {
    }
}
