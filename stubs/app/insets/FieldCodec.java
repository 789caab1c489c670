// Stand-in for an SDK's copy of a window insets animation: only the members this project calls.
package app.insets;

public class FieldCodec {
    public Impl impl;

    public static class Impl {
        public int typeMask() {
            return 0;
        }

        public float interpolatedFraction() {
            return 0f;
        }
    }
}
