// Stand-in for WorkManager's ListenableWorker (WorkManager is not a dependency here): only the members this project calls.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.task.Task;

public class ListenableWorker {
    /**
     * This stub always gives null, while WorkManager's worker gives the application context it was
     * built with.
     */
    public Context getApplicationContext() {
        return null;
    }

    /**
     * This stub always gives null, while the real worker gives the input Data it was built with.
     */
    public Data getInputData() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    /**
     * This stub returns null, while in WorkManager startWork is abstract and each worker returns
     * its own future.
     */
    public Task startWork() {
        return null;
    }
}
