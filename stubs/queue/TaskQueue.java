// Stand-in for an ad-measurement SDK's task queue: only the members this project calls.
package queue;

public class TaskQueue {
    public Object pending;
    public Object current;

    public void runNext() {
    }
}
