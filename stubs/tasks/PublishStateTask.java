// Stand-in for an ad-measurement SDK's task that publishes view states (second copy): only the constructor this project uses.
package tasks;

import org.json.JSONObject;

import java.util.HashSet;

import pipeline.Components;

public class PublishStateTask extends BaseTask {
    public PublishStateTask(Components publisher, HashSet ids, JSONObject state, long timestamp, int kind) {
    }
}
