// Stand-in for an internal of AndroidX fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

import android.view.ViewGroup;

public class l_2 {
    public ViewGroup a;
}
