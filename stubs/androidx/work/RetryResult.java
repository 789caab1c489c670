// Stand-in for WorkManager's retry result of a worker (ListenableWorker.Result.Retry).
package androidx.work;

public class RetryResult {
}
