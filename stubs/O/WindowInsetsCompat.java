// Stand-in for AndroidX core's window insets (WindowInsetsCompat): only the members this project calls.
package O;

public class WindowInsetsCompat {
    public Impl impl;

    /**
     * This stub always gives 0, while WindowInsetsCompat gives the real top inset of the system
     * windows.
     */
    public int getSystemWindowInsetTop() {
        return 0;
    }

    // Stand-in for the insets' implementation object.
    public static class Impl {
        public boolean isConsumed() {
            return false;
        }
    }
}
