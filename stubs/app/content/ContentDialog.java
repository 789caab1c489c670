// Stand-in for the content SDK copy's content dialog: only the members this project calls.
package app.content;

import android.app.Dialog;
import android.content.Context;

public final class ContentDialog extends Dialog {
    public ContentDialog(Context context, int theme) {
        super(context, theme);
    }
}
