// Stand-in for a cached image of the content SDK copy's in-app message: only the members this project calls.
package app.content;

import java.io.File;
import java.io.IOException;

public final class CachedAsset {
    public Object data;
    public File file;

    public void fetch() throws IOException {
    }
}
