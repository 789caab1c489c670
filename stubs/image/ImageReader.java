// Stand-in for the content SDK copy's image header parser: only the members this project calls.
package image;

import app.content.ParseState;

public final class ImageReader {
    public Object rawData;
    public Object block;
    public Object header;
    public int blockSize;

    public ParseState parseHeader() {
        return null;
    }
}
