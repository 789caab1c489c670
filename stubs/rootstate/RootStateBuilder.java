// Stand-in for an ad-measurement SDK's root view state builder: only the members this project calls.
package rootstate;

import android.view.View;

import org.json.JSONObject;

import scan.TreeScanner;
import walker.TreeWalker;

public class RootStateBuilder {
    public JSONObject createState(View view) {
        return null;
    }

    public void addChildViews(View view, JSONObject state, TreeWalker walker, boolean isMainFrame, boolean hidden) {
    }

    public void addChildViewStates(View view, JSONObject state, TreeScanner scanner, boolean isMainFrame, boolean hidden) {
    }
}
