// Stand-in for an ad-measurement SDK's queued publish task: only the member this project sets.
package publish;

import queue.TaskQueue;

public class PublishTask {
    public TaskQueue queue;
}
