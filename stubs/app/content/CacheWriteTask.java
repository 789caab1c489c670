// Stand-in for the content SDK copy's disk-cache write task: only the members this project calls.
package app.content;

import java.io.InputStream;
import java.net.URL;

public final class CacheWriteTask implements Runnable {
    public CacheWriteTask(UrlKeyStore store, URL url, InputStream content, long maxAgeSeconds) {
    }

    @Override
    public void run() {
    }
}
