// Stand-in for the content SDK copy's in-app message close button: only the members this project calls.
package app.content;

import android.content.Context;
import android.view.View;

public final class CloseButton extends View {
    public CloseButton(Context context) {
        super(context);
    }

    public void release() {
    }
}
