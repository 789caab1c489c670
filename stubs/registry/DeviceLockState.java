// Stand-in for an ad-measurement SDK's device lock state: only the members this project calls.
package registry;

import java.lang.ref.WeakReference;

public class DeviceLockState {
    public static DeviceLockState instance;
    public WeakReference contextRef;
    public boolean lastLocked;
    public boolean deviceLocked;

    public void onLockChanged(boolean wasLocked, boolean locked) {
    }
}
