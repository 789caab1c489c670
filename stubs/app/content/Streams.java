// Stand-in for the content SDK copy's stream helpers: only the members this project calls.
package app.content;

import java.io.Closeable;

public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable) {
    }
}
