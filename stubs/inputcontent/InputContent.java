// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {
    void requestPermission();

    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
