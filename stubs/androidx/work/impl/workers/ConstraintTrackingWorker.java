// Stand-in for WorkManager's ConstraintTrackingWorker: only the members this project calls.
package androidx.work.impl.workers;

import app.task.SettledFuture;

public class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public static final String g = "ConstraintTrackingWorker";
    public Object b;
    public androidx.work.ListenableWorker f;
    public Object c;
    public volatile boolean d;
    public SettledFuture e;
}
