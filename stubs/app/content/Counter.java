// Stand-in for an analytics message (named counter) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

public final class Counter extends BaseEvent {
    public static final MessageCodec CODEC = new MessageCodec(3, 4, Counter.class);

    public final String name;
    public final Long value;

    public Counter(String name, Long value, Callback unknownFields) {
        super(unknownFields);
        this.name = name;
        this.value = value;
    }
}
