// Stand-in for an ad-measurement SDK's friendly-obstruction entry: only the member this project reads.
package registry;

import java.lang.ref.WeakReference;

public class ObstructionEntry {
    public WeakReference viewRef;
}
