// Stand-in for AndroidX core's list auto-scroll helper under an obfuscated name: only the members this project calls.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class h_2 {
    public boolean n;
    public boolean o;
    public boolean p;
    public Scroller b;
    public View d;
    public ListView r;

    public boolean e() {
        return false;
    }

    public static class Scroller {
        public float d;
        public long e;
        public long f;
        public long g;
        public float h;
        public int i;

        public float a(long currentTime) {
            return 0f;
        }
    }
}
