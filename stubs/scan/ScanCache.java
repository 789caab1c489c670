// Stand-in for an ad-measurement SDK's view cache of a tree walk (second copy): only the members this project reads.
package scan;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class ScanCache {
    public HashMap obstructions;
    public HashMap adViewIds;
    public HashSet rootViews;
    public HashMap hiddenViews;
    public HashMap notVisibleReasons;
    public HashSet visibleIds;
    public HashSet hiddenIds;
    public WeakHashMap focusLostViews;
    public boolean prepared;
}
