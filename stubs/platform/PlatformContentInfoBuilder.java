// Stand-in for an internal of AndroidX core's content-receiving API: only the members this project calls.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import content.ContentInfoBuilder;

public class PlatformContentInfoBuilder implements ContentInfoBuilder {
    public PlatformContentInfoBuilder(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri linkUri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public Object build() {
        // Always null here, and the setters keep nothing, unlike AndroidX, whose build returns the
        // assembled content info.
        return null;
    }
}
