// Stand-in for an HTTP client's shared task runner in the merged SDK copies: only the members this project calls.
package app.concurrent;

public class CacheDefaults {
    public static final CacheDefaults DEFAULT = new CacheDefaults();
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(CacheDefaults.class.getName());

    public Backend backend;

    public QueuedTask awaitTaskToRun() {
        return null;
    }

    public static void runTask(CacheDefaults runner, QueuedTask task) {
    }

    public static class Backend {
        public Object executor;
    }

    public static class QueuedTask {
        public Object queue;
    }
}
