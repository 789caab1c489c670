// Stand-in for AndroidX core's list auto-scroll helper under an obfuscated name: only the members this project calls.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class h_2 {
    public boolean needsReset;
    public boolean needsCancel;
    public boolean animating;
    public Scroller scroller;
    public View target;
    public ListView targetList;

    /**
     * This stub always gives false, so no auto-scroll starts; AutoScrollHelper decides from the
     * scroll direction and whether the target can still scroll.
     */
    public boolean shouldAnimate() {
        return false;
    }

    public static class Scroller {
        public float targetVelocityY;
        public long startTime;
        public long deltaTime;
        public long stopTime;
        public float stopValue;
        public int effectiveRampDown;

        /**
         * This stub always gives 0, where AutoScrollHelper's scroller gives a time-dependent ramp
         * value between 0 and 1.
         */
        public float getValueAt(long currentTime) {
            return 0f;
        }
    }
}
