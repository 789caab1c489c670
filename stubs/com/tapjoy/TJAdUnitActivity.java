// Stand-in for the Tapjoy SDK's ad unit activity: only the members this project calls.
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
    public AdUnit g;

    public static class AdUnit {
        public Bridge f;
    }

    public static class Bridge {
        public boolean e;
    }
}
