// Stand-in for a coroutine dispatcher copy: only the members this project calls.
package dispatch;

import pending.PendingWork;

public class Dispatcher {
    public void enqueue(Job job) {
    }

    public void submit(PendingWork work) {
    }
}
