// Stand-in for an analytics message (previous event) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

public final class EventPrev extends BaseEvent {
    public static final MessageCodec CODEC = new MessageCodec(3, 1, EventPrev.class);

    public final EventType type;
    public final String name;
    public final String label;

    public EventPrev(EventType type, String name, String label, Callback unknownFields) {
        super(unknownFields);
        this.type = type;
        this.name = name;
        this.label = label;
    }
}
