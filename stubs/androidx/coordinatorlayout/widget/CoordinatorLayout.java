// Stand-in for AndroidX's CoordinatorLayout (its library is not a dependency here): only the members this project calls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import O.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * This stub lays out no children, unlike CoordinatorLayout, which places each child through
     * its behavior or gravity.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
