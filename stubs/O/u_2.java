// Stand-in for AndroidX core's window-insets listener under its obfuscated name, as the merged copies call it.
package O;

import android.view.View;

public interface u_2 {
    B0_2 k(View view, B0_2 insets);
}
