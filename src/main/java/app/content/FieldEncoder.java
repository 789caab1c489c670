package app.content;

import app.encoding.CodedOutput;

import java.util.Collections;
import java.util.List;

/**
 * Repeated field: each list element is written as its own tagged value with the same tag, and an
 * empty list writes nothing.
 */
public final class FieldEncoder extends FieldType {
   public final FieldType elementType;

   public FieldEncoder(FieldType elementType, int kind) {
      super(kind, List.class);
      this.elementType = elementType;
   }

   @Override
   public final int sizeWithTag(int tag, Object value) {
      List list = (List)value;
      int size = list.size();
      int total = 0;

      for(int index = 0; index < size; ++index) {
         Object element = list.get(index);
         total += this.elementType.sizeWithTag(tag, element);
      }

      return total;
   }

   /**
    * Untagged sizing and encoding cannot apply because every element carries its own tag.
    */
   @Override
   public final int encodedSize(Object value) {
      List list = (List)value;
      throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
   }

   @Override
   public final Object decode(CodedInput input) {
      // Reads one element per call and wraps it in an immutable one-element list.
      return Collections.singletonList(this.elementType.decode(input));
   }

   @Override
   public final void encodeWithTag(CodedOutput output, int tag, Object value) {
      List list = (List)value;
      int size = list.size();

      for(int index = 0; index < size; ++index) {
         value = list.get(index);
         this.elementType.encodeWithTag(output, tag, value);
      }

   }

   @Override
   public final void encode(CodedOutput output, Object value) {
      List list = (List)value;
      throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
   }
}
