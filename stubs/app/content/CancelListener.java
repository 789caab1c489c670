// Stand-in for the content SDK copy's dialog dismiss listener: only the members this project calls.
package app.content;

import android.app.Activity;
import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnDismissListener {
    public CancelListener(ContentPresenter presenter, Activity activity, ObfuscatedHolder callback) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
