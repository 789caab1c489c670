// Stand-in for an ad-measurement SDK's queued publish task: only the members this project calls.
package app.events.tasks;

import app.events.EventTrigger;

public class ServiceTask {
    public Object queue;

    public ServiceTask(EventTrigger.Service service) {
    }
}
