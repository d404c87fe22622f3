/*
 * Maps Integer keys to any Object; with LruCache's default size of one per entry, maxEntries 20
 * keeps 20 entries, and clear empties it.
 */
package cache;

import android.util.LruCache;

/** Keeps the most recently used entries, up to a fixed count. */
public class BoundedCache extends LruCache<Integer, Object> {
    public BoundedCache(int maxEntries) {
        super(maxEntries);
    }

    public void clear() {
        evictAll();
    }
}
