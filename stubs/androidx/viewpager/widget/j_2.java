// Stand-in for AndroidX ViewPager under an obfuscated name; it opens the two calls this project makes.
package androidx.viewpager.widget;

import android.content.Context;

public class j_2 extends ViewPager {
    public j_2(Context context) {
        super(context);
    }

    /**
     * This stub makes setScrollState and populate public, while ViewPager keeps both
     * package-private.
     */
    @Override
    public void setScrollState(int newState) {
        super.setScrollState(newState);
    }

    @Override
    public void populate() {
        super.populate();
    }
}
