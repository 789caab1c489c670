// Stand-in for Play services' tasks API (not served here): only the members this project calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(
            java.util.concurrent.Executor executor, Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
            java.util.concurrent.Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);
}
