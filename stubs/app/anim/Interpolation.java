// Stand-in for an SDK's animation helper: only the members this project calls.
package app.anim;

public final class Interpolation {
    public static float lerp(float fraction, int start, int end) {
        return start + fraction * (end - start);
    }
}
