// Stand-in for the Tapjoy SDK's web view activity: only the members this project calls.
package com.tapjoy;

import android.app.Activity;

public class TJWebViewActivity extends Activity {
    public Bridge h;

    public static class Bridge {
        public boolean awaitingCallback;
    }
}
