// Stand-in for the Tapjoy SDK's event optimizer: only the members this project calls.
package app.tapjoy;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class EventOptimizer {
    public static EventOptimizer instance;
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    public EventOptimizer(Context context) {
    }
}
