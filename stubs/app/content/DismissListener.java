// Stand-in for the content SDK copy's dialog cancel listener: only the members this project calls.
package app.content;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnCancelListener {
    public DismissListener(ContentPresenter presenter, ObfuscatedHolder callback) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
