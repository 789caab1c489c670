// Stand-in for the content SDK copy's content action handler: only the members this project calls.
package app.content;

import android.app.Activity;

import app.handlers.ContentListener;

public final class ContentActionHandler {
    public ContentActionHandler(Activity activity, ContentConfig content, ContentListener listener) {
    }

    public void handleAction(Activity activity, String actionId, Object data) {
    }
}
