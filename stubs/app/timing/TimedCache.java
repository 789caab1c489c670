// Stand-in for a timed cache of the merged SDK copies (a connection pool kept for a time unit): only the members this project calls.
package app.timing;

import app.concurrent.CacheDefaults;
import java.util.concurrent.TimeUnit;

public class TimedCache {
    public TimedCache(CacheDefaults runner, TimeUnit unit) {
    }

    // Members of the analytics SDK copy's session timer.
    public long startTime;
    public Object stats;
    public Object dispatcher;

    public app.content.TrackedEvent createEvent(app.content.EventType type, String name) {
        return null;
    }

    public void send(app.content.TrackedEvent event) {
    }
}
