package app.content;

import android.graphics.Bitmap;

import cache.LruCache;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implements a bitmap cache in RAM with automatic limits and eviction policy.
 */
public final class BitmapCache implements ImageCache {

    /**
     * The entries map is guarded by the cache's own monitor; each holder's bitmap is guarded by
     * the holder.
     */
    public final LruCache cache;

    public BitmapCache(final LruCache lruCache) {
        this.cache = lruCache;
    }

    @Override
    public void store(URL src, Bitmap image) {
        // Find or create holder
        final ImageHolder holder;
        // Only the lookup holds the cache lock; the bitmap is set afterwards under the holder
        // lock.
        synchronized (this.cache) {
            LruCache cache = this.cache;
            ImageHolder holder2 = (ImageHolder) ((LinkedHashMap) cache.entries).get(src);
            if (holder2 == null) {
                holder2 = new ImageHolder();
                ((LinkedHashMap) cache.entries).put(src, holder2);
                // Evict the oldest entries beyond the size limit
                int excess = ((LinkedHashMap) cache.entries).size() - cache.maxSize;
                if (excess > 0) {
                    Iterator iterator = ((LinkedHashMap) cache.entries).entrySet().iterator();
                    while (excess > 0 && iterator.hasNext()) {
                        excess--;
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
            holder = holder2;
        }

        // Add image to the holder
        synchronized (holder) {
            holder.bitmap = image;
        }
    }

    @Override
    public Object load(URL src) {
        // Find holder without adding new one
        ImageHolder holder;
        synchronized (this.cache) {
            // A lookup never adds a holder, so a miss leaves the cache unchanged.
            holder = (ImageHolder) ((LinkedHashMap) this.cache.entries).get(src);
        }

        // Return image in holder, if any
        if (holder != null) {
            synchronized (holder) {
                return holder.bitmap;
            }
        }
        return null;
    }
}
