// Stand-in: minified name of com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator (android-maps-utils): caches clusters per whole zoom level.
package h4;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class d_2 extends a_2 {
    private final b_2 algorithm;
    private final Map<Integer, Set<? extends g4.a_2>> cache = new HashMap<>();

    public d_2(b_2 algorithm) { this.algorithm = algorithm; }

    @Override
    public boolean c(Collection<? extends g4.b_2> items) {
        synchronized (cache) { cache.clear(); }
        return algorithm.c(items);
    }

    @Override
    public void d() {
        synchronized (cache) { cache.clear(); }
        algorithm.d();
    }

    @Override
    public Collection<g4.b_2> getItems() { return algorithm.getItems(); }

    @Override
    public Set<? extends g4.a_2> b(float zoom) {
        int level = (int) zoom;
        synchronized (cache) {
            Set<? extends g4.a_2> clusters = cache.get(level);
            // Only the asked level is computed and it is cached without bound; the library also
            // precomputes neighbouring levels and keeps a small LRU cache.
            if (clusters == null) {
                clusters = algorithm.b(level);
                cache.put(level, clusters);
            }
            return clusters;
        }
    }
}
