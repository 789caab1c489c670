// Stand-in for an SDK's ad controller, which here also serves as an ad-measurement task queue: only the members this project calls.
package control;

public class AdController {
    public Object pending;
    public Object current;
    public Object presenter;
    public Object activity;
    public Object listener;
    public Object first;
    public Object second;
    public Object third;

    public AdController(Object presenter, Object activity, Object listener, int kind) {
        this.presenter = presenter;
        this.activity = activity;
        this.listener = listener;
    }

    public void runNext() {
    }

    public void scheduleNext() {
    }
}
