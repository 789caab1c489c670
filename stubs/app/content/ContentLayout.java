// Stand-in for the content SDK copy's interstitial content view: only the members this project calls.
package app.content;

import android.app.Activity;
import android.view.View;

public final class ContentLayout extends View {
    public ContentLayout(Activity activity, ContentConfig content, ContentActionHandler actionHandler) {
        super(activity);
    }
}
