// Stand-in for an ad-measurement SDK's view cache of a tree walk: only the members this project reads.
package walker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class ViewCache {
    public HashMap obstructions;
    public HashMap adViewIds;
    public HashSet rootViews;
    public HashSet pictureInPictureIds;
    public HashMap hiddenViews;
    public HashMap notVisibleReasons;
    public HashSet visibleIds;
    public HashSet hiddenIds;
    public WeakHashMap focusLostViews;
    public boolean prepared;
}
