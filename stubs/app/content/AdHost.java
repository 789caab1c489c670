// Stand-in for the content SDK copy's in-app message view: only the members this project calls.
package app.content;

import android.app.Activity;
import android.view.View;

import control.AdController;

public final class AdHost extends View {
    public final AdController controller;

    public AdHost(Activity activity, Campaign campaign, AdController controller) {
        super(activity);
        this.controller = controller;
    }
}
