/*
 * Holds a number as its text and parses it on every access. Integer conversions fall back from int
 * to long to BigInteger, so values too wide for the target keep only their low-order bits.
 */
package app.content;

import java.math.BigInteger;

public final class StringNumber extends Number {
   public final String text;

   public StringNumber(String text) {
      this.text = text;
   }

   public double doubleValue() {
      return Double.parseDouble(this.text);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Number)) {
         return false;
      } else {
         Number number = (Number)other;
         boolean result;
         // Comparison uses the other number's own type. Integer and Long compare against this text
         // narrowed to that type, Float and Double against the parsed text, and any other Number
         // by exact text match. Text with a decimal point compared with an Integer or Long throws
         // NumberFormatException, since every integer parse fails on it.
         if (number instanceof Integer) {
            if (this.intValue() == number.intValue()) {
               result = true;
            } else {
               result = false;
            }
         } else if (number instanceof Long) {
            if (this.longValue() == number.longValue()) {
               result = true;
            } else {
               result = false;
            }
         } else if (number instanceof Float) {
            if (Float.parseFloat(this.text) == number.floatValue()) {
               result = true;
            } else {
               result = false;
            }
         } else if (number instanceof Double) {
            if (Double.parseDouble(this.text) == number.doubleValue()) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = this.text.equals(number.toString());
         }

         return result;
      }
   }

   public int hashCode() {
      return this.text.hashCode();
   }

   public float floatValue() {
      return Float.parseFloat(this.text);
   }

   public int intValue() {
      long value;
      try {
         int parsed = Integer.parseInt(this.text);
         return parsed;
      } catch (NumberFormatException e) {
         // too wide for an int, try a long
      }

      try {
         value = Long.parseLong(this.text);
         // Example: "4294967297" fails parseInt and parses as a long; the cast keeps the low 32
         // bits, giving 1.
         return (int)value;
      } catch (NumberFormatException e) {
         // too wide for a long, fall back to BigInteger
      }

      // Beyond the long range, BigInteger.intValue likewise keeps only the low 32 bits.
      value = (new BigInteger(this.text)).intValue();
      return (int)value;
   }

   public long longValue() {
      long value;
      try {
         value = Long.parseLong(this.text);
         return value;
      } catch (NumberFormatException e) {
         // too wide for a long, fall back to BigInteger
      }

      // Beyond the long range, only the low 64 bits are kept.
      return new BigInteger(this.text).longValue();
   }

   public String toString() {
      return this.text;
   }
}
