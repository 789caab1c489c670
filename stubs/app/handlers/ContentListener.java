// Stand-in for the content SDK copy's content-action listener of the dialog: only the members this project calls.
package app.handlers;

import android.app.Activity;

import app.content.ContentPresenter;
import app.content.ObfuscatedHolder;

public final class ContentListener {
    public ContentListener(ContentPresenter presenter, Activity activity, ObfuscatedHolder callback, int kind) {
    }
}
