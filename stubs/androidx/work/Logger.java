// Stand-in for WorkManager's internal Logger: only the members this project calls.
package androidx.work;

public class Logger {
    /**
     * This stub always gives null, while WorkManager's Logger.get() gives the installed logger, so
     * calling debug on the result throws here.
     */
    public static Logger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }

    public void debug(String tag, String message, Throwable throwable) {
    }

    public void error(String tag, String message) {
    }
}
