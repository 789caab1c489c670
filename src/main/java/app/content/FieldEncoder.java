/*
 * Encodes a repeated field held as a List by handing each element to the element type under the
 * same tag. Sizing and writing without a tag are rejected, and each read yields one element.
 */
package app.content;

import encoding.CodedOutput;

import java.util.Collections;
import java.util.List;

public final class FieldEncoder extends FieldType {
   public final FieldType elementType;

   public FieldEncoder(FieldType elementType, int kind) {
      super(kind, List.class);
      this.elementType = elementType;
   }

   @Override
   public final int size(int tag, Object value) {
      List list = (List)value;
      int size = list.size();
      int total = 0;

      // The total is the sum of each element's tagged size, so an empty list sizes to 0 and writes
      // nothing.
      for(int index = 0; index < size; ++index) {
         Object element = list.get(index);
         total += this.elementType.size(tag, element);
      }

      return total;
   }

   @Override
   public final int computeValueSize(Object value) {
      List list = (List)value;
      throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
   }

   @Override
   public final Object read(CodedInput input) {
      // Each read decodes a single element and wraps it in an immutable one-element list.
      return Collections.singletonList(this.elementType.read(input));
   }

   @Override
   public final void write(CodedOutput output, int tag, Object value) {
      List list = (List)value;
      int size = list.size();

      for(int index = 0; index < size; ++index) {
         value = list.get(index);
         this.elementType.write(output, tag, value);
      }

   }

   @Override
   public final void writeValue(CodedOutput output, Object value) {
      List list = (List)value;
      throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
   }
}
