// Stand-in for the protobuf codec copy's unknown-enum-value exception: only the members this project calls.
package app.content;

public final class UnknownEnumException extends IllegalArgumentException {
    public final int value;

    public UnknownEnumException(int value, Class type) {
        this.value = value;
    }
}
