// Stand-in for the protobuf writer of the codec copy: only the members this project calls.
package encoding;

import app.content.ByteOutput;

public final class CodedOutput {
    public final ByteOutput sink;

    public CodedOutput(ByteOutput sink, int kind) {
        this.sink = sink;
    }

    public static int computeVarint32Size(int value) {
        // Returns 0 here, while protobuf sizes a 32-bit varint at 1 to 5 bytes.
        return 0;
    }

    public static int int32Size(int value) {
        return 0;
    }

    public void writeVarint32(int value) {
    }

    public void writeInt32(int value) {
    }
}
