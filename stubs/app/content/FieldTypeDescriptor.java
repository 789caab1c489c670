// Stand-in for the scalar field adapters (bool, int32, string ...) of the protobuf codec copy: only the members this project calls.
package app.content;

import encoding.CodedOutput;

public final class FieldTypeDescriptor extends FieldType {
    public FieldTypeDescriptor(int kind, int type, Class javaType) {
        super(kind, javaType);
    }

    @Override
    public Object read(CodedInput input) {
        return null;
    }

    @Override
    public void writeValue(CodedOutput output, Object value) {
    }

    @Override
    public int computeValueSize(Object value) {
        return 0;
    }
}
