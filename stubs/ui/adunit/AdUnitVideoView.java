// Stand-in for the Tapjoy ad unit's video view: only the members this project calls.
package ui.adunit;

import android.os.Handler;

public final class AdUnitVideoView {
    public Handler handler;
    public Runnable pendingTask;
    public AdUnitJsBridge jsBridge;
}
