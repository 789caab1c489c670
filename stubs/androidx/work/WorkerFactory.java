// Stand-in for WorkManager's WorkerFactory: only the members this project calls.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /**
     * This stub always gives null and ignores all three arguments, while WorkManager's factory
     * creates a worker of the named class.
     */
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, Object workerParameters) {
        return null;
    }
}
