/*
 * A mutable cluster with a fixed center and an insertion-ordered, duplicate-free set of markers,
 * which GridClusterAlgorithm fills and prunes while grouping.
 */
package clustering;

import app.clustering.Cluster;
import app.clustering.MarkerItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public class StaticCluster implements Cluster {

    private final LatLng position;
    private final Collection items = new LinkedHashSet();

    public StaticCluster(LatLng position) {
        this.position = position;
    }

    public boolean addItem(MarkerItem item) {
        return items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public Collection getItems() {
        return items;
    }

    public boolean removeItem(MarkerItem item) {
        return items.remove(item);
    }

    /**
     * Hash and equality use the center and the current items, so both change whenever an item is
     * added or removed. Two clusters with the same center and the same items are equal.
     */
    public int hashCode() {
        return this.position.hashCode() + this.items.hashCode();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof StaticCluster)) {
            return false;
        }
        StaticCluster other = (StaticCluster) obj;
        return other.position.equals(this.position) && other.items.equals(this.items);
    }

    public String toString() {
        return "StaticCluster{mCenter=" + position + ", mItems.size=" + items.size() + '}';
    }
}
