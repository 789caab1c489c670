// Stand-in for a coroutine library's dispatcher job: only the members this project calls.
package dispatch;

import workers.Worker;

public class Job {
    public boolean hasPending() {
        return false;
    }

    public void dispatch(Worker worker, Runnable block) {
    }
}
