// Stand-in for a remote-config client's continuation over its finished fetches: only the members this project calls.
package app.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class TaskContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public TaskContinuation(int kind, Object owner, Object first, Object second) {
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        return null;
    }
}
