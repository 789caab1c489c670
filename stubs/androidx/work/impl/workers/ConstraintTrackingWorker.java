// Stand-in for WorkManager's ConstraintTrackingWorker: only the members this project calls.
package androidx.work.impl.workers;

import app.task.SettledFuture;

public class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public static final String TAG = "ConstraintTrackingWorker";
    public Object workerParameters;
    public androidx.work.ListenableWorker delegate;
    public Object lock;
    public volatile boolean areConstraintsUnmet;
    public SettledFuture future;
}
