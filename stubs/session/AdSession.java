// Stand-in for an ad-measurement SDK's ad session: only the members this project reads.
package session;

import java.lang.ref.WeakReference;

import registry.ObstructionList;

public class AdSession {
    public WeakReference adViewRef;
    public boolean started;
    public boolean finished;
    public String sessionId;
    public ObstructionList obstructions;
}
