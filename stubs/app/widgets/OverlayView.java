// Stand-in for an SDK's overlay view: only the members this project calls.
package app.widgets;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
