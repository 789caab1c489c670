// Stand-in for the ad SDK copy's close-button fade-in animation listener: only the members this project calls.
package app.content;

import android.animation.AnimatorListenerAdapter;

public class FadeInListener extends AnimatorListenerAdapter {
    public FadeInListener(Object owner) {
    }
}
