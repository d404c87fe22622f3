/*
 * Memoizes a wrapped ClusterAlgorithm's cluster sets per whole zoom level in a BoundedCache of
 * capacity 5. getClusters truncates the zoom, serves it from the cache or computes it once, then
 * queues background prefetches of the levels just above and below. addItems (when it changes
 * anything) and clearItems empty the cache, so no set computed before the item change is returned
 * afterwards. The cacheLock guards only the cache; the lock()/unlock() pair inherited from
 * LockedClusterAlgorithm is separate.
 */
package clustering;

import cache.BoundedCache;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CachingClusterAlgorithm extends LockedClusterAlgorithm {

    private final ClusterAlgorithm delegate;
    private final BoundedCache cache;
    private final ReadWriteLock cacheLock;
    private final Executor executor;

    public CachingClusterAlgorithm(ClusterAlgorithm delegate) {
        cache = new BoundedCache(5);
        cacheLock = new ReentrantReadWriteLock();
        executor = Executors.newCachedThreadPool();
        this.delegate = delegate;
    }

    private void clearCache() {
        cache.clear();
    }

    /**
     * Reads under the shared lock first. On a miss it takes the write lock and checks again, so a
     * caller and a prefetch task racing for one zoom run the delegate only once. The delegate runs
     * while the write lock is held, so other lookups wait.
     */
    private Set getClustersForZoom(int zoom) {
        Set zoomClusters;
        cacheLock.readLock().lock();
        zoomClusters = (Set) cache.get(zoom);
        cacheLock.readLock().unlock();
        if (zoomClusters == null) {
            cacheLock.writeLock().lock();
            zoomClusters = (Set) cache.get(zoom);
            if (zoomClusters == null) {
                zoomClusters = delegate.getClusters(zoom);
                cache.put(zoom, zoomClusters);
            }
            cacheLock.writeLock().unlock();
        }
        return zoomClusters;
    }

    public Set getClusters(float zoom) {
        // The cast truncates toward zero, so 12.0 and 12.9 both use the entry for 12.
        int cameraZoom = (int) zoom;
        Set zoomClusters = getClustersForZoom(cameraZoom);
        // Precompute the neighbouring zoom levels in the background
        if (cache.get(cameraZoom + 1) == null) {
            // This unlocked check only avoids queuing needless tasks; the task goes through
            // getClustersForZoom, which checks again under the lock.
            executor.execute(new PrefetchTask(cameraZoom + 1));
        }
        if (cache.get(cameraZoom - 1) == null) {
            executor.execute(new PrefetchTask(cameraZoom - 1));
        }
        return zoomClusters;
    }

    public boolean addItems(Collection collection) {
        boolean modified = delegate.addItems(collection);
        if (modified) {
            // Cleared only after the delegate has applied the change, so a later miss recomputes
            // from the new items.
            clearCache();
        }
        return modified;
    }

    public void clearItems() {
        delegate.clearItems();
        clearCache();
    }

    @Override
    public int getGridSize() {
        return delegate.getGridSize();
    }

    private class PrefetchTask implements Runnable {

        private final int zoomLevel;

        public PrefetchTask(int zoomLevel) {
            this.zoomLevel = zoomLevel;
        }

        public void run() {
            try {
                // Waits between 500 and 1000 ms before computing. An interrupt only ends the wait
                // early; the prefetch still runs.
                Thread.sleep((long) (Math.random() * 500.0D + 500.0D));
            } catch (InterruptedException interruptedException) {
            }
            getClustersForZoom(zoomLevel);
        }
    }
}
