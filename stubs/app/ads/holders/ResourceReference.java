// Stand-in for Glide's weak reference to an active resource: only the members this project calls.
package app.ads.holders;

import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object referent) {
        super(referent);
    }
}
