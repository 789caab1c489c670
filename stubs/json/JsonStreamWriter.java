// Stand-in for the content SDK copy's JSON writer: only the members this project calls.
package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonStreamWriter {
    public final Writer out;

    public JsonStreamWriter(Writer out) {
        this.out = out;
    }

    public void write(Object value) throws IOException {
    }
}
