// Stand-in for AndroidX core's window insets under its obfuscated name: only the members this project calls.
package O;

public class B0_2 {
    public Impl a;

    public int d() {
        return 0;
    }

    // Stand-in for the insets' implementation object.
    public static class Impl {
        public boolean m() {
            return false;
        }
    }
}
