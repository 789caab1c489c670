/*
 * Records a timeout in milliseconds together with the elapsedRealtime clock reading at
 * construction; the no-argument form uses a one-hour timeout whose start is placed one full
 * timeout in the past.
 */
package app.content;

import android.os.SystemClock;

public final class Deadline {
   public final long timeoutMs;
   public final long startedAt;

   static {
      new Deadline(-1L);
   }

   public Deadline(long timeoutMs) {
      this.timeoutMs = timeoutMs;
      this.startedAt = SystemClock.elapsedRealtime();
   }

   public Deadline() {
      this.timeoutMs = 3600000L;

      long startedAt;
      try {
         // Example: a clock reading of 5,000,000 ms gives startedAt 1,400,000, exactly 3,600,000
         // before now.
         startedAt = SystemClock.elapsedRealtime() - this.timeoutMs;
      } catch (NullPointerException e) {
         startedAt = -1L;
      }

      this.startedAt = startedAt;
   }
}
