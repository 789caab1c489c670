// Stand-in for the byte helpers of the protobuf codec copy: only the members this project calls.
package app.content;

import java.nio.charset.Charset;

public final class ByteUtil {
    public static final Charset charset = Charset.forName("UTF-8");

    private ByteUtil() {
    }

    public static void checkOffsets(long size, long offset, long byteCount) {
    }
}
