// Stand-in for WorkManager's failure result of a worker (ListenableWorker.Result.Failure).
package androidx.work;

public class FailureResult {
}
