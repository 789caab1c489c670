// Stand-in for a concurrency library's listenable future.
package app.task;

import java.util.concurrent.Future;

public interface Task extends Future {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
