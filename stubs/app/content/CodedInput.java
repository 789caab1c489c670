// Stand-in for the protobuf reader of the codec copy: only the members this project calls.
package app.content;

public final class CodedInput {
    public ByteSink source;
    public int fieldEncoding;

    public long beginMessage() {
        return 0L;
    }

    public void endMessage(long oldLimit) {
    }

    public int nextTag() {
        return -1;
    }

    public long readLength() {
        return 0L;
    }

    public int readVarint32() {
        return 0;
    }

    public long readVarint64() {
        return 0L;
    }

    public long readFixed64() {
        return 0L;
    }
}
