// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
