package app.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import control.AdController;

/**
 * Handles a click: it removes any close buttons, runs the action or opens the URL, reports the
 * click, and closes if asked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AdHost host;
    public final CloseButton closeButton;
    public final RelativeLayout layout;
    public final CloseButton secondCloseButton;
    public final AdInfo info;

    public ActionClickListener(AdHost host, CloseButton closeButton,
                        RelativeLayout layout, CloseButton secondCloseButton, AdInfo info) {
        this.host = host;
        this.closeButton = closeButton;
        this.layout = layout;
        this.secondCloseButton = secondCloseButton;
        this.info = info;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(final View view) {
        // Either close button may be null. Each one is released before it is removed from the
        // layout.
        if (this.closeButton != null) {
            this.closeButton.release();
            this.layout.removeView(this.closeButton);
        }
        if (this.secondCloseButton != null) {
            this.secondCloseButton.release();
            this.layout.removeView(this.secondCloseButton);
        }
        final AdController controller = this.host.controller;
        // controller.activity must be an Activity and controller.presenter a ContentSession, or
        // these casts throw.
        final Activity activity = (Activity) controller.activity;
        final ContentSession presenter = (ContentSession) controller.presenter;
        // A non-empty actionId takes precedence, and the url is opened only when no actionId is
        // set. Only the action path sets handled.
        if (!TextUtils.isEmpty(this.info.actionId)) {
            presenter.actionHandler.handleAction(activity, this.info.actionId, BaseSdkComponent.convertData(this.info.actionData));
            presenter.handled = true;
        } else {
            final String url = this.info.url;
            if (!TextUtils.isEmpty(url)) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                    // no activity could open the link; the click is still reported below
                }
            }
        }
        ((ContentListener) controller.listener).onContentClick(presenter.placementName, null);
        // Closing happens only after the click has been reported to the listener.
        if (this.info.closeOnClick) {
            ContentSession.dismiss(presenter);
        }
    }
}
