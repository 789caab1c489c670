// Stand-in for a remote-config client's realtime connection: only the members this project calls.
package app.ads.mediation;

import java.util.Date;
import java.util.concurrent.Executor;

public class RealtimeConfigClient {
    public Metadata metadata;
    public Clock clock;
    public Object fetcher;
    public Executor executor;

    public boolean canConnect() {
        return false;
    }

    public void retryWhenBackoffEnds() {
    }

    public static class Metadata {
        public Backoff getBackoffMetadata() {
            return null;
        }
    }

    public static class Backoff {
        public Date backoffEndTime;
    }

    public interface Clock {
        long currentTimeMillis();
    }
}
