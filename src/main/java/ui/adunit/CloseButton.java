/*
 * On attach, the button becomes visible but fully transparent and unclickable, and a task is
 * scheduled two seconds later. A clickable state requested through setClickableRequested is always
 * recorded, but it is applied directly only before the first attach.
 */
package ui.adunit;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageButton;

import app.tasks.TaskRunner;

/**
 * Close button that starts transparent and non-clickable when attached.
 */
public final class CloseButton extends ImageButton {

    public boolean clickableRequested;

    public boolean initialized;

    public CloseButton(final Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setAlpha(0.0f);
        // The value 0 is View.VISIBLE; the button stays unseen only because its alpha is 0.
        this.setVisibility(0);
        this.initialized = true;
        this.setClickable(false);
        // Posts a TaskRunner holding this button to the current thread's looper, to run after 2000
        // ms.
        new Handler().postDelayed((Runnable)new TaskRunner(this, 25), 2000L);
    }

    public void setClickableRequested(boolean clickableRequested) {
        this.clickableRequested = clickableRequested;
        // After attach, initialized is true, so the request is only stored and not applied.
        if (!this.initialized) {
            this.setClickable(clickableRequested);
        }
    }
}
