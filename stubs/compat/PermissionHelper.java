// Stand-in: AndroidX's ActivityCompat.requestPermissions under the name the code uses.
package compat;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
