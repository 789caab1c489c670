package app.content;

import android.media.MediaPlayer;

import ui.adunit.AdUnitJsBridge;
import ui.adunit.AdUnitVideoView;

/**
 * Tells the video view's JS bridge the video is ready once a seek completes, passing the three
 * values set at construction.
 */
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final AdUnitVideoView videoView;
    public final int seekX;
    public final int seekY;
    public final int seekDuration;

    public SeekCompleteListener(final AdUnitVideoView videoView,
          final int seekX, final int seekY, final int seekDuration
    ) {
        this.videoView = videoView;
        this.seekX = seekX;
        this.seekY = seekY;
        this.seekDuration = seekDuration;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        AdUnitVideoView v = this.videoView;
        // The video view's pending task is removed before the bridge is notified, so it cannot
        // fire after a completed seek.
        v.handler.removeCallbacks(v.pendingTask);
        AdUnitJsBridge jsBridge = this.videoView.jsBridge;
        jsBridge.notifyVideoReady(this.seekX, this.seekY, this.seekDuration);
    }
}
