// Stand-in for the content SDK copy's LRU map holder used by the bitmap cache: only the members this project calls.
package cache;

public final class LruCache {
    public Object entries;
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
