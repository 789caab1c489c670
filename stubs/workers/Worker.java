// Stand-in for a coroutine dispatcher's worker: only the members this project calls.
package workers;

import dispatch.Job;

public class Worker {
    public Job dispatcher;

    public Runnable next() {
        return null;
    }
}
