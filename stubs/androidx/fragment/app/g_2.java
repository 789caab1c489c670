// Stand-in for an internal of AndroidX fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

public class g_2 {
    public void a() {
    }
}
