// Stand-in for the wire-encoding adapter lookup of the protobuf codec copy: only the members this project calls.
package app.content;

public final class FieldEncodings {
    private FieldEncodings() {
    }

    public static FieldType adapter(int encoding) {
        return null;
    }
}
