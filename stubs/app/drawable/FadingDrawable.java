// Stand-in for an SDK's fading drawable: only the members this project calls.
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class FadingDrawable extends Drawable {
    public void animate(boolean start) {
    }
}
