// Stand-in for an ad-measurement SDK's ad session (second copy): only the members this project reads.
package tracking;

import java.lang.ref.WeakReference;

import registry.ObstructionList;

public class TrackedSession {
    public WeakReference adViewRef;
    public boolean started;
    public boolean finished;
    public String sessionId;
    public ObstructionList obstructions;
}
