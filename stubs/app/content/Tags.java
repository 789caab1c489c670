// Stand-in for an analytics message (string list) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

import java.util.List;

public final class Tags extends BaseEvent {
    public final List values;

    public Tags(ValueList values, Callback unknownFields) {
        super(unknownFields);
        this.values = values;
    }
}
