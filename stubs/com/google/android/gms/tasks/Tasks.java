// Stand-in for Play services' tasks API (not served here): only the members this project calls.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        // Returns null here, while Play services returns a task that is already complete with the
        // given result.
        return null;
    }

    public static Task<java.util.List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        // Returns null here, while Play services returns a task that completes once every given
        // task has finished.
        return null;
    }
}
