// Stand-in for AndroidX core's view helper under its obfuscated name: only the members this project calls.
package O;

import android.view.View;
import java.util.WeakHashMap;

public final class W {
    public static WeakHashMap<View, Object> a = new WeakHashMap<>();

    private W() {
    }
}
