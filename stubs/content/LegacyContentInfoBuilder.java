// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clipData;
    public int source;

    @Override
    public void setLinkUri(Uri linkUri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public Object build() {
        // Returns null here, while AndroidX builds a ContentInfoCompat.
        return null;
    }
}
