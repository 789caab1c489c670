// Stand-in for an SDK's comparator picked by an index: only the members this project calls.
package app.compare;

import java.util.Comparator;

public class IndexedComparator implements Comparator<Object> {
    public IndexedComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
