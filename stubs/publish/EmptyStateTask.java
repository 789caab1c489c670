// Stand-in for an ad-measurement SDK's task that publishes an empty state: only the constructor this project uses.
package publish;

import pipeline.Components;

public class EmptyStateTask extends PublishTask {
    public EmptyStateTask(Components publisher) {
    }
}
