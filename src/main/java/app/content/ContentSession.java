/*
 * Shows one campaign as an overlay view added to an activity's window, then records impression and
 * view events through the content manager's event tracker. show chooses an activity and calls
 * displayContent. That method adds the view, reports the impression and can schedule an automatic
 * close. dismiss undoes all of this and reports the view duration. The static current field points
 * at the session that is showing; isReady and release walk the same placement and button asset
 * tree.
 */
package app.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tapjoy.TJContentActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.events.EventTracker;
import control.AdController;
import json.JsonStreamWriter;
import logging.SdkLog;
import ui.adunit.ContentError;

public final class ContentSession extends ContentView {
    public final String placementName;
    public final Campaign campaign;
    public final Context context;
    /**
     * Set by show; dismiss clears it once the dismissal has been reported, so the listener is told
     * at most once.
     */
    public ObfuscatedHolder listener;

    public boolean displayed;
    public boolean visible;
    public AdHost view;
    public long startTime;
    public Activity activity;

    public Handler handler;
    public ContentTask closeTask;
    /**
     * Set by displayContent and cleared by dismiss only if it still points at the session being
     * dismissed.
     */
    public static ContentSession current;
    public final ContentManager session;

    public ContentSession(ContentManager session, String placementName, Campaign campaign, Context context) {
        this.session = session;
        this.placementName = placementName;
        this.campaign = campaign;
        this.context = context;
    }

    @Override
    public void show(ObfuscatedHolder listener) {
        this.listener = listener;
        // The foreground activity comes first from the tracker's weak reference, which may be
        // empty or already collected, and otherwise from findActivity.
        Reference reference = (WeakReference) ActivityTracker2.foregroundActivity.reference;
        activity = (Activity) (reference != null ? reference.get() : null);
        if (activity == null) {
            activity = ActivityTracker2.findActivity();
        }
        if (activity != null && !activity.isFinishing()) {
            try {
                // A BadTokenException means the window could not take the view; the handler is
                // left empty on purpose so the context fallback below runs next.
                displayContent(activity, listener);
                return;
            } catch (WindowManager.BadTokenException badTokenException) {
            }
        }

        // try context as activity
        Activity activityContext = null;
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity turns up; if the chain ends without one,
        // activityContext stays null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                activityContext = (Activity) c;
                break;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        activity = activityContext;
        if (activity != null && !activity.isFinishing()) {
            try {
                displayContent(activity, listener);
                return;
            } catch (WindowManager.BadTokenException badTokenException) {
            }
        }

        if (Diagnostics.loggingEnabled) {
            Log.println(6, "Tapjoy", "Failed to show the content for \"" + placementName + "\". No usable activity found.");
        }
        // With no usable activity the listener receives a dismiss at once, so callers always get a
        // closing callback.
        listener.onContentDismiss(placementName, contentInfo, null);
    }

    @Override
    public boolean isReady() {
        ArrayList<PlacementConfig> placements = (ArrayList<PlacementConfig>) this.campaign.placements;
        int j = 0;
        int i2 = placements.size();
        while (j < i2) {
            PlacementConfig placementConfig = placements.get(j);
            Iterator<AdInfo> iterator = placementConfig.buttons.iterator();
            boolean ready = true;
            while (iterator.hasNext()) {
                AdInfo adInfo = iterator.next();
                CachedAsset asset = adInfo.asset;
                if (asset == null || asset.data != null || asset.file != null) {
                    asset = adInfo.secondaryAsset;
                    if (asset == null || asset.data != null || asset.file != null) {
                        continue;
                    }
                }
                ready = false;
                break;
            }
            if (!ready) {
                return false;
            }
            j++;
        }
        return true;
    }

    @Override
    public void release() throws IOException {
        Iterator<PlacementConfig> iterator = this.campaign.placements.iterator();
        while (iterator.hasNext()) {
            PlacementConfig placementConfig = iterator.next();
            Iterator<AdInfo> iterator1 = placementConfig.buttons.iterator();
            while (iterator1.hasNext()) {
                AdInfo adInfo = iterator1.next();
                CachedAsset asset = adInfo.asset;
                if (asset != null) {
                    asset.fetch();
                }
                CachedAsset secondaryAsset = adInfo.secondaryAsset;
                if (secondaryAsset != null) {
                    secondaryAsset.fetch();
                }
            }
        }
    }

    public static void dismiss(ContentSession session) {
        // The visible flag makes dismiss act only once per display; later calls do nothing.
        if (session.visible) {
            session.visible = false;
            if (session.handler != null) {
                // Cancels a pending automatic close so it cannot run after a manual dismiss.
                session.handler.removeCallbacks(session.closeTask);
                session.closeTask = null;
                session.handler = null;
            }
            if (current == session) {
                current = null;
            }
            LinkedHashMap<String, Object> dismissEventMap = session.campaign.eventValues;
            // Duration is measured on the elapsedRealtime clock set in displayContent, e.g.
            // started at 10000 and dismissed at 13500 gives 3500 ms.
            long dismissTime = SystemClock.elapsedRealtime() - session.startTime;
            final EventTracker eventTracker = session.session.eventTracker;
            TrackedEvent _eventRequest = eventTracker.newEvent(EventType.CAMPAIGN, "view");
            _eventRequest.duration = dismissTime;
            // Campaign event values, when present, go along as a JSON string in the event's data.
            if (dismissEventMap != null) {
                StringWriter stringWriter = new StringWriter();
                JsonStreamWriter jSONWriter = new JsonStreamWriter(stringWriter);
                try {
                    jSONWriter.write(dismissEventMap);
                    ((StringWriter) jSONWriter.out).flush();
                } catch (IOException e) {
                    Diagnostics.rethrow(e);
                }
                _eventRequest.data = stringWriter.toString();
            }
            eventTracker.track(_eventRequest);
            // A handled session skips the listener callback, though the event above is still
            // tracked.
            if (!session.handled) {
                ObfuscatedHolder listener = session.listener;
                if (listener != null) {
                    listener.onContentDismiss(session.placementName, session.contentInfo, null);
                    session.listener = null;
                }
            }
            ViewGroup parent = (ViewGroup) session.view.getParent();
            if (parent != null) {
                parent.removeView(session.view);
            }
            session.view = null;
            Activity activity = session.activity;
            // Only the SDK's own content activity is finished; a host app activity stays open once
            // the view is removed.
            if (activity instanceof TJContentActivity) {
                activity.finish();
            }
            session.activity = null;
        }
    }

    public final void displayContent(Activity activity, ObfuscatedHolder listener) {
        // A session shows at most once; a second call logs an error and returns without touching
        // the window.
        if (this.displayed) {
            SdkLog.error("g1", new ContentError(4, "Content is already displayed", 1));
            return;
        }
        this.displayed = true;
        this.visible = true;
        current = this;
        AdController controller = new AdController(this, activity, listener, 10);

        this.view = new AdHost(activity, this.campaign, controller);
        Window window = activity.getWindow();
        AdHost myInApp = this.view;
        // The -1 values are MATCH_PARENT, so the overlay fills the window's content area.
        FrameLayout.LayoutParams _params = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
        Window.Callback callback = window.getCallback();
        // The window callback is detached while the view is added and restored right after, so
        // adding the overlay does not call back into the activity.
        window.setCallback(null);
        window.addContentView(myInApp, _params);
        window.setCallback(callback);
        this.startTime = SystemClock.elapsedRealtime();

        LinkedHashMap<String, Object> impressionEventMap = this.campaign.eventValues;
        final EventTracker eventTracker = this.session.eventTracker;

        TrackedEvent impMap = eventTracker.newEvent(EventType.CAMPAIGN, "impression");
        if (impressionEventMap != null) {
            StringWriter stringWriter = new StringWriter();
            JsonStreamWriter jSONWriter = new JsonStreamWriter(stringWriter);
            try {
                jSONWriter.write(impressionEventMap);
                ((StringWriter) jSONWriter.out).flush();
            } catch (IOException e) {
                Diagnostics.rethrow(e);
            }
            impMap.data = stringWriter.toString();
        }

        eventTracker.track(impMap);
        // The listener hears of the show only after the impression event has been queued.
        listener.onContentShown(this.placementName);

        float closeTime = this.campaign.closeTime;
        // closeTime is in seconds and converted to milliseconds, e.g. 2.5 becomes 2500; a value of
        // zero or less schedules nothing, and handler and closeTask stay null.
        if (closeTime > 0.0f) {
            Looper mainLooper = Looper.getMainLooper();
            this.handler = new Handler(mainLooper);
            ContentTask closeTask = new ContentTask(this, 1);
            this.closeTask = closeTask;
            this.handler.postDelayed(closeTask, (long) (closeTime * 1000.0f));
        }
    }
}
