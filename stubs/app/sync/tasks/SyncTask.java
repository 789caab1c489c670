// Stand-in for an ad-measurement SDK's queued publish task: only the members this project calls.
package app.sync.tasks;

import app.sync.SyncTrigger;

public class SyncTask {
    public Object queue;

    public SyncTask(SyncTrigger.Service service) {
    }
}
