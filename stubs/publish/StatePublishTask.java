// Stand-in for an ad-measurement SDK's task that publishes view states: only the constructor this project uses.
package publish;

import org.json.JSONObject;

import java.util.HashSet;

import pipeline.Components;

public class StatePublishTask extends PublishTask {
    public StatePublishTask(Components publisher, HashSet ids, JSONObject state, long timestamp, int kind) {
    }
}
