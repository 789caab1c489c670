// Stand-in for the Tapjoy SDK's NTP sync scheduler: only the members this project reads.
package app.content;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;

public final class NtpScheduler {
    public static CountDownLatch syncLatch;
    public static ScheduledExecutorService executor;
}
