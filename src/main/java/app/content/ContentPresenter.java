/*
 * Presents one named piece of content, built from a ContentConfig's images, and reports the
 * outcome to a callback. isReady and preload deal with the image assets used for display. show
 * first tries a dialog over an Activity reached through the given context, then launching
 * TJContentActivity, then a dialog over the most recently tracked activity; if all of these fail,
 * it reports failure. showInDialog builds the dialog, records an impression event with the owner's
 * tracker and then signals that the content was shown.
 */
package app.content;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import com.tapjoy.TJContentActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.events.EventTracker;
import app.handlers.ContentListener;
import json.JsonStreamWriter;
import logging.SdkLog;
import ui.adunit.ContentError;

public final class ContentPresenter extends ContentView {

    /**
     * Set to the presenter whose dialog was most recently built; the shown code assigns it but
     * never clears it.
     */
    public static ContentPresenter current;

    public final ContentConfig content;
    public final ContentManager owner;
    public final Context context;
    public final String contentName;

    /**
     * While true, a further showInDialog call is refused.
     */
    public boolean displayed;
    public ContentDialog dialog;
    public boolean closed = false;
    public long shownAt;

    public ContentPresenter(ContentManager owner, String contentName, ContentConfig content,
        Context activity) {
        super();
        this.owner = owner;
        this.contentName = contentName;
        this.content = content;
        this.context = activity;
    }

    @Override
    public boolean isReady() {
        // Requires the main bitmap, and the optional slot's bitmap when the slot has an image. It
        // then requires one complete pair: the preferred image with its overlay, or else the
        // fallback image with its overlay. For example, a loaded main image with a preferred image
        // but no preferred overlay is ready only if both fallback bitmaps are loaded.
        ImageAsset image = this.content.mainImage;
        if (image == null || image.bitmap == null) {
            return false;
        }
        ImageSlot slot = this.content.optionalImage;
        if (slot != null) {
            ImageAsset slotImage = slot.image;
            if (slotImage != null && slotImage.bitmap == null) {
                return false;
            }
        }
        image = this.content.preferredImage;
        if (image != null) {
            ImageAsset overlay = this.content.preferredOverlay;
            if (overlay != null && image.bitmap != null && overlay.bitmap != null) {
                return true;
            }
        }
        image = this.content.fallbackImage;
        if (image == null) {
            return false;
        }
        ImageAsset overlay = this.content.fallbackOverlay;
        return overlay != null && image.bitmap != null && overlay.bitmap != null;
    }

    @Override
    public void preload() throws IOException {
        // Loads every asset that is present. mainImage is loaded without a null check, so the
        // config must supply it, as isReady also requires. An IOException from any load propagates
        // and leaves the later assets unloaded.
        ImageAsset image = this.content.fallbackImage;
        if (image != null) {
            image.load();
        }
        image = this.content.preferredImage;
        if (image != null) {
            image.load();
        }
        this.content.mainImage.load();
        image = this.content.fallbackOverlay;
        if (image != null) {
            image.load();
        }
        image = this.content.preferredOverlay;
        if (image != null) {
            image.load();
        }
        ImageSlot slot = this.content.optionalImage;
        if (slot != null) {
            ImageAsset slotImage = slot.image;
            if (slotImage != null) {
                slotImage.load();
            }
        }
    }

    @Override
    public void show(ObfuscatedHolder callback) {
        Activity found = null;
        Context activity;
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears. A
        // context that is neither ends the loop with found still null.
        for (activity = this.context; activity instanceof ContextWrapper; activity = ((ContextWrapper) activity).getBaseContext()) {
            if (activity instanceof Activity) {
                found = (Activity) activity;
                break;
            }
        }
        Activity current;
        // A finishing activity or a rejected window token does not fail the call; it moves on to
        // the activity launch, with the presenter no longer marked as displayed.
        if (found != null && !found.isFinishing()) {
            try {
                showInDialog(found, callback);
                return;
            } catch (final WindowManager.BadTokenException ignored) {
                this.displayed = false;
            }
        }

        /* The given context cannot host a dialog, so use the most recently tracked activity
         * to pick the fullscreen mode and as a fallback dialog host. */
        Reference<?> reference = (WeakReference<?>) ActivityTracker2.foregroundActivity.reference;
        // The weak reference may already be cleared, in which case findActivity supplies another
        // candidate, or null.
        current = (Activity) (reference != null ? reference.get() : null);
        if (current == null) {
            current = ActivityTracker2.findActivity();
        }
        // Only the FLAG_FULLSCREEN bit matters here; with no activity, the launch is not
        // fullscreen.
        final boolean isActivityFullscreen = current != null
            && (current.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN) != 0;

        // Try to open TJContentActivity
        try {
            // Launched from the application context, with a binding that wraps this presenter and
            // the callback. An ActivityNotFoundException leads to the fallback below.
            TJContentActivity.a(ContentManager.instance.applicationContext,
                new ActionItemBinding(this, callback),
                isActivityFullscreen);
        } catch (ActivityNotFoundException ex) {

            // TJContentActivity is not registered
            if (current != null && !current.isFinishing()) {
                try {
                    showInDialog(current, callback);
                    return;
                } catch (WindowManager.BadTokenException ignored) {
                    this.displayed = false;
                }
            }

            if (Diagnostics.loggingEnabled) {
                Log.println(Log.ERROR, "Tapjoy", "Failed to show the content for \"" + this.contentName
                    + "\" caused by no registration of TJContentActivity");
            }
            // Reached when the launch failed and no dialog could be shown; the third argument is
            // null.
            callback.onContentFailed(this.contentName, this.contentInfo, null);
        }
    }

    public void showInDialog(final Activity current, final ObfuscatedHolder callback) {

        // Only one content can be displayed at a time
        if (this.displayed) {
            SdkLog.error("q4",
                new ContentError(4, "Content is already displayed", 1));
            return;
        }
        // Set before anything is built; show() clears it again when the window token is rejected.
        this.displayed = true;
        ContentPresenter.current = this;

        // Construct a dialog and show it
        this.dialog = new ContentDialog(current, android.R.style.Theme_Dialog);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setOnCancelListener(new DismissListener(this, callback));
        this.dialog.setOnDismissListener(new CancelListener(this, current, callback));
        this.dialog.setCanceledOnTouchOutside(false);

        final ContentListener contentListener = new ContentListener(this, current, callback,
            11);
        final ContentActionHandler actionHandler = new ContentActionHandler(current, this.content, contentListener);
        final ContentLayout contentView = new ContentLayout(current, this.content, actionHandler);

        final ViewGroup root = new FrameLayout(current);
        root.addView(contentView,
            new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        this.dialog.setContentView(root);
        this.dialog.show();

        // Sizing the window after show lets the FrameLayout fill the screen while the content view
        // stays centered at its own wrapped size.
        this.dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Match the fullscreen flag of the hosting activity
        if ((current.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN) != 0) {
            this.dialog.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        }

        // elapsedRealtime is monotonic, so this stamp is not moved by wall-clock changes.
        this.shownAt = SystemClock.elapsedRealtime();

        /* Store the impression */
        LinkedHashMap map = this.content.impressionData;
        EventTracker tracker = this.owner.eventTracker;
        // The impression event is tracked whether or not impressionData exists; the map only adds
        // a JSON payload as the event's data.
        TrackedEvent event = tracker.newEvent(EventType.CAMPAIGN, "impression");
        if (map != null) {
            StringWriter writer = new StringWriter();
            JsonStreamWriter encoder = new JsonStreamWriter(writer);
            try {
                encoder.write(map);
            } catch (IOException ex) {
                // The throw null after rethrow keeps control from reaching the code after the try,
                // where json must be assigned.
                Diagnostics.rethrow(ex);
                throw null;
            }
            String json;
            try {
                // Flushed before reading the StringWriter, so any JSON still held in the encoder's
                // output reaches the writer.
                encoder.out.flush();
                json = writer.toString();
            } catch (IOException ex) {
                Diagnostics.rethrow(ex);
                throw null;
            }
            event.data = json;
        }
        tracker.track(event);
        // Called last, after the dialog is visible and the impression has been tracked.
        callback.onContentShown(this.contentName);
    }
}
