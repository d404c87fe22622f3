// Stand-in: minified name of com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm (android-maps-utils): items within 100 dp of a free item join its cluster.
package h4;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class c_2 extends a_2 {
    private final Set<g4.b_2> items = new LinkedHashSet<>();
    private int maxDistance = 100;

    public c_2() {}

    public void setMaxDistanceBetweenClusteredItems(int maxDistance) { this.maxDistance = maxDistance; }

    @Override
    public boolean c(Collection<? extends g4.b_2> newItems) {
        synchronized (items) {
            return items.addAll(newItems);
        }
    }

    @Override
    public void d() {
        synchronized (items) {
            items.clear();
        }
    }

    @Override
    public Collection<g4.b_2> getItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    /** World x/y in [0,1] (web Mercator). */
    static double[] point(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return new double[] {p.longitude / 360 + 0.5, 0.5 * Math.log((1 + s) / (1 - s)) / -(2 * Math.PI) + 0.5};
    }

    @Override
    public Set<? extends g4.a_2> b(float zoom) {
        double span = maxDistance / Math.pow(2, (int) zoom) / 256;
        List<g4.b_2> all = new ArrayList<>(getItems());
        Map<g4.b_2, double[]> points = new IdentityHashMap<>();
        for (g4.b_2 item : all) points.put(item, point(item.getPosition()));
        Set<g4.b_2> visited = new HashSet<>();
        Set<g4.a_2> result = new LinkedHashSet<>();
        for (g4.b_2 item : all) {
            if (visited.contains(item)) continue;
            double[] c = points.get(item);
            StaticCluster cluster = new StaticCluster(item.getPosition());
            for (g4.b_2 other : all) {
                if (visited.contains(other)) continue;
                double[] o = points.get(other);
                if (Math.abs(o[0] - c[0]) <= span / 2 && Math.abs(o[1] - c[1]) <= span / 2) {
                    cluster.add(other);
                    visited.add(other);
                }
            }
            result.add(cluster);
        }
        return result;
    }

    /** A cluster at a fixed position. */
    public static class StaticCluster implements g4.a_2 {
        private final LatLng center;
        private final List<g4.b_2> members = new ArrayList<>();

        public StaticCluster(LatLng center) { this.center = center; }

        void add(g4.b_2 item) { members.add(item); }

        @Override public LatLng getPosition() { return center; }

        @Override public Collection<g4.b_2> c() { return members; }

        @Override public int b() { return members.size(); }
    }
}
