// Stand-in for an ad-measurement SDK's view state builder: only the member this project calls.
package viewstate;

import android.view.View;

import org.json.JSONObject;

public class ViewStateBuilder {
    public JSONObject buildState(View view) {
        return null;
    }
}
