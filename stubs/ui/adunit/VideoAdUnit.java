// Stand-in for the Tapjoy ad unit's video playback state: only the members this project calls.
package ui.adunit;

import android.media.MediaPlayer;
import android.os.Handler;

public final class VideoAdUnit {
    public MediaPlayer player;
    public boolean ready;
    public boolean startPending;
    public boolean started;
    public int position;
    public Handler handler;
    public Runnable startCheck;
    public Runnable progressTick;
    public AdUnitJsBridge bridge;
}
