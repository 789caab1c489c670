// Stand-in for an analytics message (push receipt) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

public final class Receipt extends BaseEvent {
    public static final MessageCodec CODEC = new MessageCodec(3, 6, Receipt.class);

    public final String id;
    public final Long received;
    public final Long removed;

    public Receipt(String id, Long received, Long removed, Callback unknownFields) {
        super(unknownFields);
        this.id = id;
        this.received = received;
        this.removed = removed;
    }
}
