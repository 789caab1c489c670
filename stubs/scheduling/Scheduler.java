// Stand-in for WorkManager's scheduler: only the members this project calls.
package scheduling;

import model.WorkItem;

public class Scheduler {
    public static String TAG;
    public Store store;

    public interface Store {
        void schedule(WorkItem workItem);
    }
}
