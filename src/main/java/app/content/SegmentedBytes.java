/*
 * Represents the first byteCount bytes of a segment chain as a byte string without copying them.
 * The constructor records each segment's array, its start position and the running end offset, and
 * flags the segment shared. Reads find the segment holding an offset by binary search over the end
 * offsets. Writing to a sink links new segment views onto the sink's circular list. Text forms,
 * transforms and toString first flatten everything into one array through compact, while hashCode
 * walks the segments directly and caches its result.
 */
package app.content;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedBytes extends Callback {
   /**
    * Segment arrays in chain order, referenced rather than copied; directory entries with the same
    * index describe each one.
    */
   public final transient byte[][] segments;
   // First half: cumulative end offsets per segment; second half: start position inside each segment
   public final transient int[] directory;

   public SegmentedBytes(ByteSink sink, int byteCount) {
      super((byte[])null);
      ByteUtil.checkOffsets(sink.size, 0L, (long)byteCount);
      int offset = 0;
      int segmentCount = 0;

      // The first pass only counts how many segments are needed to cover byteCount; an empty
      // segment would otherwise leave a zero-length entry in the directory.
      for(Segment segment = sink.head; offset < byteCount; ++segmentCount) {
         if (segment.limit == segment.pos) {
            throw new AssertionError("s.limit == s.pos");
         }

         offset += segment.limit - segment.pos;
         segment = segment.next;
      }

      this.segments = new byte[segmentCount][];
      this.directory = new int[segmentCount * 2];
      Segment segment = sink.head;
      offset = 0;

      for(int index = 0; offset < byteCount; ++index) {
         byte[][] segments = this.segments;
         segments[index] = segment.data;
         int limit = segment.limit;
         int pos = segment.pos;
         offset = offset + limit - pos;
         // The last segment may hold more bytes than needed, so its end offset is clamped; for
         // example, two 8-byte segments with byteCount 10 give end offsets 8 and 10.
         if (offset > byteCount) {
            offset = byteCount;
         }

         int[] directory = this.directory;
         directory[index] = offset;
         directory[segments.length + index] = pos;
         // Each segment whose array this object now references is flagged as shared.
         segment.shared = true;
         segment = segment.next;
      }

   }

   @Override
   public final byte byteAt(int index) {
      byte[][] segments = this.segments;
      int count = segments.length;
      int[] directory = this.directory;
      // The bounds check uses the last end offset, which is the total length.
      ByteUtil.checkOffsets((long)directory[count - 1], (long)index, 1L);
      int searchEnd = segments.length;
      int segmentStart = 0;
      // Searching for index + 1 finds the first segment whose end exceeds index: with ends 8 and
      // 10, index 8 searches 9, which is absent with insertion point 1, so segment 1 starting at
      // offset 8 is chosen; index 7 searches 8, which is found at 0.
      int segment = Arrays.binarySearch(directory, 0, searchEnd, index + 1);
      if (segment < 0) {
         segment = ~segment;
      }

      if (segment != 0) {
         segmentStart = this.directory[segment - 1];
      }

      // The array index is the segment's start position plus the distance from the segment's
      // logical start.
      int segmentPos = this.directory[segments.length + segment];
      byte[] data = this.segments[segment];
      int offsetInSegment = index - segmentStart;
      return data[segmentPos + offsetInSegment];
   }

   @Override
   public final String encodedForm() {
      return this.compact().encodedForm();
   }

   @Override
   public final void writeTo(ByteSink sink) {
      byte[][] segments = this.segments;
      int count = segments.length;
      int index = 0;
      int offset = 0;

      while(index < count) {
         int[] directory = this.directory;
         int pos = directory[count + index];
         int nextOffset = directory[index];
         // Each view covers the segment's length, its end offset minus the previous end offset,
         // starting at its recorded position.
         Segment segment = new Segment(segments[index], pos, pos + nextOffset - offset);
         Segment head = sink.head;
         // An empty sink becomes a one-element circular list; otherwise the view is linked in
         // after the tail, just before head.
         if (head == null) {
            segment.prev = segment;
            segment.next = segment;
            sink.head = segment;
         } else {
            Segment tail = head.prev;
            segment.prev = tail;
            segment.next = tail.next;
            tail.next.prev = segment;
            tail.next = segment;
         }

         ++index;
         offset = nextOffset;
      }

      // After the loop, offset equals this object's total byte count.
      sink.size += (long)offset;
   }

   @Override
   public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      // An out-of-range offset or count on either side returns false instead of throwing.
      if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         byte[][] segments = this.segments;
         int count = segments.length;
         int[] directory = this.directory;
         int found = Arrays.binarySearch(directory, 0, count, offset + 1);
         int segment = found;
         if (found < 0) {
            segment = ~found;
         }

         for(; byteCount > 0; ++segment) {
            int segmentStart;
            if (segment == 0) {
               segmentStart = 0;
            } else {
               segmentStart = directory[segment - 1];
            }

            int segmentEnd = directory[segment];
            // step reduces to segmentEnd minus offset, the bytes left in this segment, capped by
            // the bytes still to compare.
            int step = Math.min(byteCount, segmentEnd - segmentStart + segmentStart - offset);
            int segmentPos = offset - segmentStart + directory[segments.length + segment];
            byte[] data = segments[segment];
            Charset charset = ByteUtil.charset;

            for(int i = 0; i < step; ++i) {
               if (data[i + segmentPos] != other[i + otherOffset]) {
                  return false;
               }
            }

            offset += step;
            otherOffset += step;
            byteCount -= step;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      int[] directory = this.directory;
      return directory[this.segments.length - 1];
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof Callback) {
         Callback that = (Callback)other;
         // Once the sizes match, each segment slice is handed in turn to the other object's
         // rangeEquals, starting from the segment that holds offset 0.
         if (that.size() == this.size()) {
            int remaining = this.size();
            if (this.size() - remaining < 0) {
               return false;
            }

            byte[][] segments = this.segments;
            int count = segments.length;
            int[] directory = this.directory;
            int segment = Arrays.binarySearch(directory, 0, count, 1);
            if (segment < 0) {
               segment = ~segment;
            }

            int otherOffset = 0;
            int offset = 0;

            while(remaining > 0) {
               int segmentStart;
               if (segment == 0) {
                  segmentStart = 0;
               } else {
                  segmentStart = directory[segment - 1];
               }

               int step = Math.min(remaining, directory[segment] - segmentStart + segmentStart - offset);
               int segmentPos = offset - segmentStart + directory[segments.length + segment];
               if (!that.rangeEquals(otherOffset, segments[segment], segmentPos, step)) {
                  return false;
               }

               offset += step;
               otherOffset += step;
               remaining -= step;
               ++segment;
            }

            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final Callback transformed() {
      return this.compact().transformed();
   }

   @Override
   public final String textForm() {
      return this.compact().textForm();
   }

   /**
    * Copies every segment slice in order into one array of the total size and wraps it in a plain
    * Callback.
    */
   public final Callback compact() {
      int count = this.segments.length;
      int[] directory = this.directory;
      byte[] result = new byte[directory[count - 1]];
      int segmentCount = this.segments.length;
      int offset = 0;

      for(int index = 0; index < segmentCount; ++index) {
         int pos = directory[segmentCount + index];
         int nextOffset = directory[index];
         System.arraycopy(this.segments[index], pos, result, offset, nextOffset - offset);
         offset = nextOffset;
      }

      return new Callback(result);
   }

   /**
    * Computes a 31-based polynomial hash over the bytes in order, as Arrays.hashCode would over
    * the compacted bytes. A cached 0 counts as not yet computed, so a hash that is truly zero is
    * recomputed on every call.
    */
   public final int hashCode() {
      int cached = this.hashCache;
      if (cached != 0) {
         return cached;
      } else {
         byte[][] segments = this.segments;
         int count = segments.length;
         int result = 1;
         int offset = 0;

         for(int index = 0; index < count; ++index) {
            byte[] data = segments[index];
            int[] directory = this.directory;
            int pos = directory[count + index];
            int nextOffset = directory[index];
            int limit = nextOffset - offset + pos;

            for(int i = pos; i < limit; ++i) {
               result = result * 31 + data[i];
            }

            offset = nextOffset;
         }

         this.hashCache = result;
         return result;
      }
   }

   public final String toString() {
      return this.compact().toString();
   }
}
