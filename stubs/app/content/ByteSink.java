// Stand-in for the segmented byte buffer of the protobuf codec copy: only the members this project calls.
package app.content;

public class ByteSink implements ByteOutput {
    public Segment head;
    public long size;

    @Override
    public void writeBytes(Callback bytes) {
    }

    @Override
    public ByteSink clone() {
        return null;
    }

    public byte[] readByteArray() {
        return null;
    }

    public String readUtf8(long byteCount) {
        return null;
    }
}
