// Stand-in for the content SDK copy's streaming JSON reader: only the members this project calls.
package app.content;

import java.net.URL;
import java.util.List;

public final class JsonReader {
    public int peek() {
        return 0;
    }

    public void expect(int token) {
    }

    public boolean hasNext() {
        return false;
    }

    public String nextName() {
        return null;
    }

    public String nextString() {
        return null;
    }

    public double nextDouble() {
        return 0.0;
    }

    public URL nextUrl() {
        return null;
    }

    public boolean skipNull() {
        return false;
    }

    public void skipValue() {
    }

    public void readList(List list, BaseSdkComponent parser) {
    }
}
