/*
 * Message object holding a list of pushes plus unknown fields, registered with a MessageCodec when
 * the class loads. Equality compares both parts, and the hash is computed lazily and cached.
 */
package app.content;

import java.util.List;

public final class PushList extends BaseEvent {

    static {
        new MessageCodec(3, 8, PushList.class);
    }

    public final List pushes;

    public PushList(ValueList list, Callback unknownFields) {
        super(unknownFields);
        // listOf receives the field name with the list, so a problem can be reported under
        // "pushes".
        this.pushes = Objects2.listOf("pushes", list);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PushList)) {
            return false;
        }
        PushList other = (PushList) object;
        if (!unknownFields().equals(other.unknownFields())) {
            return false;
        }
        if (!this.pushes.equals(other.pushes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHashCode;
        // Zero means not yet computed; a hash that really is 0 is recomputed on every call, with
        // the same result.
        if (result == 0) {
            result = unknownFields().hashCode() * 37;
            result = result + this.pushes.hashCode();
            this.cachedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.pushes.isEmpty()) {
            sb.append(", pushes=");
            sb.append(this.pushes);
        }
        // Swaps the leading ", " for the class prefix, e.g. ", pushes=[a]" becomes
        // "PushList{pushes=[a]}"; an empty list gives "PushList{}" because the end index is
        // clamped to the length.
        sb.replace(0, 2, "PushList{");
        sb.append('}');
        return sb.toString();
    }
}
