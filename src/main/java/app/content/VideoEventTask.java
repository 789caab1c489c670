/*
 * Runs one video ad step chosen by kind. Kind 0 checks whether playback has started, kind 1
 * reports progress and posts the unit's progress tick again after 500 ms, and any other kind
 * reports a timed-out media error. Events go to the ad unit's JavaScript bridge as a videoEvent
 * map and are skipped when no bridge is set. The delayed callbacks are posted on the ad unit's own
 * handler.
 */
package app.content;

import java.util.HashMap;

import ui.adunit.AdUnitJsBridge;
import ui.adunit.VideoAdUnit;

public final class VideoEventTask implements Runnable {
   public final int kind;
   public final VideoAdUnit adUnit;

   public VideoEventTask(VideoAdUnit adUnit, int kind) {
      this.kind = kind;
      this.adUnit = adUnit;
   }

   public final void run() {
      String nameKey;
      HashMap event;
      switch(this.kind) {
      case 0:
         VideoAdUnit unit = this.adUnit;
         // A position of 0 means playback has not advanced yet. A ready unit only marks the start
         // as pending; otherwise the start check is retried after 200 ms.
         if (unit.player.getCurrentPosition() == 0) {
            if (unit.ready) {
               unit.startPending = true;
            } else {
               unit.handler.postDelayed(unit.startCheck, 200L);
            }
         } else {
            if (!unit.started) {
               unit.started = true;
            }

            int position = unit.position;
            AdUnitJsBridge bridge = unit.bridge;
            // Reports the unit's stored position rather than the player's when a bridge is set,
            // then starts the progress loop.
            if (bridge != null) {
               event = new HashMap();
               event.put("videoEventName", "videoStart");
               event.put("currentTime", position);
               bridge.sendEventToJs("videoEvent", event);
            }
            unit.progressTick.run();
         }
         break;
      case 1:
         VideoAdUnit current = this.adUnit;
         if (current.bridge != null) {
            int currentPosition = current.player.getCurrentPosition();
            AdUnitJsBridge progressBridge = current.bridge;
            nameKey = "videoEventName";
            HashMap progress = new HashMap();
            progress.put(nameKey, "videoProgress");
            progress.put("currentTime", currentPosition);
            progressBridge.sendEventToJs("videoEvent", progress);
         }

         // This is reposted even when no bridge is set, so polling keeps running without reporting
         // anything.
         current.handler.postDelayed(current.progressTick, 500L);
         break;
      default:
         // Every kind other than 0 and 1 ends up here.
         current = this.adUnit;
         if (current.bridge != null) {
            AdUnitJsBridge errorBridge = current.bridge;
            nameKey = "videoEventName";
            String eventName = "videoError";
            String errorKey = "error";
            String errorCode = "MEDIA_ERROR_TIMED_OUT";
            event = new HashMap();
            event.put(nameKey, eventName);
            event.put(errorKey, errorCode);
            errorBridge.sendEventToJs("videoEvent", event);
         }
      }

   }
}
