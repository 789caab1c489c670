// Stand-in for an ad-measurement SDK's task that publishes an empty state (second copy): only the constructor this project uses.
package tasks;

import pipeline.Components;

public class ClearStateTask extends BaseTask {
    public ClearStateTask(Components publisher) {
    }
}
