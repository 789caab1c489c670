// Stand-in for the content SDK copy's foreground-activity tracker: only the members this project calls.
package app.content;

import android.app.Activity;

public final class ActivityTracker2 {
    public static final ActivityHolder foregroundActivity = new ActivityHolder();

    private ActivityTracker2() {
    }

    public static Activity findActivity() {
        return null;
    }

    public static final class ActivityHolder {
        public Object reference;
    }
}
