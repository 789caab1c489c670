// Stand-in for the protobuf message base of the analytics SDK copy: only the members this project calls.
package app.content;

public abstract class BaseEvent {
    public transient int cachedHashCode;
    private final transient Callback unknownFields;

    public BaseEvent(Callback unknownFields) {
        this.unknownFields = unknownFields;
    }

    public final Callback unknownFields() {
        return unknownFields;
    }
}
