// Stand-in for an ad-measurement SDK's publish trigger: only the members this project calls.
package app.sync;

public class SyncTrigger {
    public Service service;

    public static class Service {
        public Object queue;
    }
}
