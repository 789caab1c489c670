// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package content;

import android.view.View;

public final class ViewContent {
    public static Object receiveContent(View view, Object contentInfo) {
        return null;
    }
}
