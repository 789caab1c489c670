/*
 * Describes how one value type is written in a tagged, protobuf-style wire format. Each field
 * starts with a varint tag: the field number shifted left three bits, ORed with a wire type chosen
 * from kind. Kind 3 values also carry a varint length before the payload. Subclasses supply read,
 * writeValue and computeValueSize, while size and write build the tag and the length prefix around
 * them, and repeated lazily creates one FieldEncoder per instance.
 */
package app.content;

import encoding.CodedOutput;

public abstract class FieldType {
    public static final FieldTypeDescriptor BOOL;
    public final int kind;
    public static final FieldTypeDescriptor INT32;
    public static final FieldTypeDescriptor FIXED32;
    public static final FieldTypeDescriptor INT64;
    public static final FieldTypeDescriptor SINT64;
    public static final FieldTypeDescriptor FIXED64;
    public static final FieldTypeDescriptor DOUBLE;
    public static final FieldTypeDescriptor STRING;
    public final Class javaType;
    public static final FieldTypeDescriptor UNKNOWN_FIELDS;
    public FieldEncoder encoder;

    static {
        BOOL = new FieldTypeDescriptor(1, 2, Boolean.class);
        INT32 = new FieldTypeDescriptor(1, 3, Integer.class);
        FIXED32 = new FieldTypeDescriptor(4, 4, Integer.class);
        INT64 = new FieldTypeDescriptor(1, 5, Long.class);
        SINT64 = new FieldTypeDescriptor(1, 6, Long.class);
        FIXED64 = new FieldTypeDescriptor(2, 7, Long.class);
        DOUBLE = new FieldTypeDescriptor(2, 8, Double.class);
        STRING = new FieldTypeDescriptor(3, 0, String.class);
        UNKNOWN_FIELDS = new FieldTypeDescriptor(3, 1, Callback.class);
    }

    public FieldType(final int kind, final Class javaType) {
        super();
        this.encoder = null;
        this.kind = kind;
        this.javaType = javaType;
    }

    public abstract Object read(final CodedInput p0);

    public abstract void writeValue(final CodedOutput p0, final Object p1);

    /**
     * Total encoded length of a field is the tag bytes plus the payload, plus a length prefix for
     * kind 3; a 5-byte kind 3 value in field 1 costs 1 (tag 8) + 1 (length 5) + 5 = 7.
     */
    public int size(final int n, final Object o) {
        int n2 = this.computeValueSize(o);
        if (this.kind == 3) {
            return CodedOutput.computeVarint32Size(n2) + n2 + CodedOutput.computeVarint32Size((n << 3));
        }
        return CodedOutput.computeVarint32Size(n << 3) + n2;
    }

    public abstract int computeValueSize(final Object p0);

    public final FieldEncoder repeated() {
        FieldEncoder encoder;
        if ((encoder = this.encoder) == null) {
            encoder = new FieldEncoder(this, this.kind);
            this.encoder = encoder;
        }
        return encoder;
    }

    public void write(final CodedOutput codedOutput, final int n, final Object o) {
        int n2;
        // kind maps to a wire type as follows: 1 to 0, 2 to 1, 3 to 2 and 4 to 5; any other kind
        // throws before anything is written.
        if ((n2 = this.kind) != 1) {
            if (n2 != 2) {
                if (n2 == 3) {
                    n2 = 2;
                }
                else {
                    if (n2 != 4) {
                        throw null;
                    }
                    n2 = 5;
                }
            }
            else {
                n2 = 1;
            }
        }
        else {
            n2 = 0;
        }
        codedOutput.writeVarint32((n << 3) | n2);
        if (this.kind == 3) {
            // The length prefix is computed from the value before it is written, so
            // computeValueSize must match exactly what writeValue emits.
            codedOutput.writeVarint32(this.computeValueSize(o));
        }
        this.writeValue(codedOutput, o);
    }
}
