// Stand-in for a remote-config client's completion step after its continuation: only the members this project calls.
package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class TaskCompletion implements Continuation<List<Task<?>>, Object> {
    public TaskCompletion(int kind, Object owner, Object task) {
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        return null;
    }
}
