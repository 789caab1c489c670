// Stand-in for AndroidX core's window-insets listener (OnApplyWindowInsetsListener), as the merged copies call it.
package O;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
