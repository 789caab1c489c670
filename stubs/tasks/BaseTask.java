// Stand-in for an ad-measurement SDK's queued publish task (second copy): only the member this project sets.
package tasks;

import control.AdController;

public class BaseTask {
    public AdController queue;
}
