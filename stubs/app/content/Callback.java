// Stand-in for the byte-string class of the protobuf codec copy (unknown-field bytes): only the members this project calls.
package app.content;

public class Callback {
    public static final Callback EMPTY = new Callback(new byte[0]);

    public transient int hashCache;

    /**
     * Drops data; size() and byteAt() give 0, unlike a real byte string.
     */
    public Callback(byte[] data) {
    }

    public byte byteAt(int index) {
        return 0;
    }

    public String encodedForm() {
        return null;
    }

    public void writeTo(ByteSink sink) {
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return false;
    }

    public int size() {
        return 0;
    }

    public Callback transformed() {
        return null;
    }

    public String textForm() {
        return null;
    }
}
