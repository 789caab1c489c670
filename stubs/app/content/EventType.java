// Stand-in for the analytics event-type enum of the protobuf codec copy: only the members this project calls.
package app.content;

public enum EventType {
    APP(0),
    CAMPAIGN(1),
    CUSTOM(2),
    USAGES(3);

    public static final MessageCodec ENUM = new MessageCodec(1, 2, EventType.class);

    public final int value;

    EventType(int value) {
        this.value = value;
    }
}
