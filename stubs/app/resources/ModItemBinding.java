// Stand-in for Glide's active-resources holder (its reference queue and cleanup): only the members this project calls.
package app.resources;

import app.ads.holders.ResourceReference;

public class ModItemBinding {
    public Object referenceQueue;

    public void cleanupReference(ResourceReference reference) {
    }
}
