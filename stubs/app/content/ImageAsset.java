// Stand-in for an image of the content SDK copy's interstitial content: only the members this project calls.
package app.content;

import android.graphics.Bitmap;

import java.io.IOException;

public final class ImageAsset {
    public Bitmap bitmap;

    public void load() throws IOException {
    }
}
