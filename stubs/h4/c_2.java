// Stand-in: minified name of com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm (android-maps-utils); the tree's own copy, clustering.GridClusterAlgorithm, clusters the items.
package h4;

import app.clustering.Cluster;

import clustering.GridClusterAlgorithm;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 extends a_2 {
    private final GridClusterAlgorithm grid = new GridClusterAlgorithm();
    private final Set<g4.b_2> items = new LinkedHashSet<>();

    public c_2() {}

    @Override
    public boolean c(Collection<? extends g4.b_2> newItems) {
        synchronized (items) {
            items.addAll(newItems);
            return grid.addItems(newItems);
        }
    }

    @Override
    public void d() {
        synchronized (items) {
            items.clear();
            grid.clearItems();
        }
    }

    @Override
    public Collection<g4.b_2> getItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public Set<? extends g4.a_2> b(float zoom) {
        Set<g4.a_2> result = new LinkedHashSet<>();
        for (Object found : grid.getClusters(zoom)) {
            Cluster cluster = (Cluster) found;
            // These wrappers compare by identity, so clusters from separate calls never match,
            // whereas the library's StaticCluster compares by center and items.
            result.add(new g4.a_2() {
                @Override public LatLng getPosition() { return cluster.getPosition(); }

                @Override public Collection<? extends g4.b_2> c() { return cluster.getItems(); }

                @Override public int b() { return cluster.size(); }
            });
        }
        return result;
    }
}
