/*
 * Groups marker items into clusters by screen-space proximity. Each item is wrapped in a GridItem
 * holding its projected point and stored both in an insertion-ordered set and in a quadtree; both
 * are guarded by synchronizing on the quadtree. For a zoom, getClusters walks the items, searches
 * a square cell around each unclustered one, and returns either the item itself (alone in its
 * cell) or a StaticCluster. A nearby item can move to a later cluster whose center is at least as
 * close.
 */
package clustering;

import app.clustering.Cluster;
import app.clustering.MarkerItem;
import com.google.android.gms.maps.model.LatLng;
import geometry.Bounds;
import geo.point.Point;
import geo.projection.MercatorProjection;
import quadtree.QuadTree;
import quadtree.QuadTree.QuadItem;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GridClusterAlgorithm extends LockedClusterAlgorithm {

    /**
     * Shared by every GridItem to project positions into points for the quadtree, which spans 0 to
     * 1 on both axes.
     */
    private static final MercatorProjection projection = new MercatorProjection(1.0D);

    /**
     * Cell side in pixels. At zoom 10 the span is 100 / 1024 / 256 ≈ 0.00038 projected units; each
     * higher zoom halves it.
     */
    private int gridSize = 100;
    /**
     * Deduplicates through GridItem equality, so a marker already present is not indexed twice.
     */
    private final Collection items = new LinkedHashSet();
    private final QuadTree index = new QuadTree(0.0D, 1.0D, 0.0D, 1.0D);

    private Bounds createBounds(Point center, double span) {
        double halfSpan = span / 2.0D;
        return new Bounds(center.x - halfSpan, center.x + halfSpan, center.y - halfSpan, center.y + halfSpan);
    }

    private double squaredDistance(Point a, Point b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    /**
     * Trace with cell span s on one axis, A at 0, B at 0.4s, C at 0.7s. A's cell holds A and B,
     * giving cluster1 {A, B}. B is then skipped as already clustered. C's cell holds B and C; B's
     * squared distance to C (0.09s²) is below that to A (0.16s²), so B moves, leaving {A} and {B,
     * C}.
     */
    public Set getClusters(float zoom) {
        // Size of one grid cell in projected units at this zoom level
        double span = gridSize / Math.pow(2.0D, (int) zoom) / 256.0D;
        Set clusteredItems = new HashSet();
        HashSet uniqueItems = new HashSet();
        Map<GridItem, Double> inCluster = new HashMap<GridItem, Double>();
        Map<GridItem, StaticCluster> uniqueMap = new HashMap<GridItem, StaticCluster>();
        synchronized (index) {
            for (GridItem uniqueItem : (Collection<GridItem>) getItemsForZoom(index, zoom)) {
                if (clusteredItems.contains(uniqueItem))
                    continue;
                Collection nearbyItems = index.search(createBounds(uniqueItem.getPoint(), span));
                if (nearbyItems.size() == 1) {
                    uniqueItems.add(uniqueItem);
                    clusteredItems.add(uniqueItem);
                    // Recording 0 keeps this item out of any later cluster, except one centered on
                    // the very same point.
                    inCluster.put(uniqueItem, Double.valueOf(0.0D));
                    continue;
                }
                // The center is the seed item's position, not the mean of its members.
                StaticCluster staticCluster = new StaticCluster(uniqueItem.clusterItem.getPosition());
                uniqueItems.add(staticCluster);
                for (GridItem nearbyItem : (Collection<GridItem>) nearbyItems) {
                    Double distance = inCluster.get(nearbyItem);
                    double squaredDist = squaredDistance(nearbyItem.getPoint(), uniqueItem.getPoint());
                    if (distance != null) {
                        // Keep the item in the cluster it is closest to
                        if (distance.doubleValue() < squaredDist) {
                            continue;
                        }
                        StaticCluster staticCluster1 = uniqueMap.get(nearbyItem);
                        // Takes the item out of the cluster that held it, so each item sits in
                        // only one cluster.
                        staticCluster1.removeItem(nearbyItem.clusterItem);
                    }
                    inCluster.put(nearbyItem, Double.valueOf(squaredDist));
                    staticCluster.addItem(nearbyItem.clusterItem);
                    uniqueMap.put(nearbyItem, staticCluster);
                }
                // Every item found is marked, including ones that stayed in an earlier cluster, so
                // none of them seeds another cluster.
                clusteredItems.addAll(nearbyItems);
            }
        }
        // Contains GridItem objects for lone items and StaticCluster objects for groups, both
        // usable as Cluster.
        return uniqueItems;
    }

    public boolean addItems(Collection items) {
        boolean flag = false;
        for (Object o : items) {
            // Every element must be a MarkerItem or the cast throws; items handled before that
            // stay added. Returns true if any item was new.
            flag |= addItem((MarkerItem) o);
        }
        return flag;
    }

    public void clearItems() {
        synchronized (index) {
            items.clear();
            index.clear();
        }
    }

    public int getGridSize() {
        return gridSize;
    }

    public boolean addItem(MarkerItem item) {
        // The projection runs here, outside the lock, once per call.
        GridItem gridItem = new GridItem(item);
        synchronized (index) {
            boolean flag = items.add(gridItem);
            if (flag) {
                index.add(gridItem);
            }
            return flag;
        }
    }

    /**
     * Subclass hook called while the quadtree lock is held; here both arguments are ignored and
     * the live item set is returned.
     */
    protected Collection getItemsForZoom(QuadTree quadTree, float zoom) {
        return items;
    }

    /**
     * One projected item that also serves as a one-item cluster. Equality and hash follow the
     * wrapped MarkerItem, so two wrappers of one marker count as the same item.
     */
    protected static class GridItem implements QuadItem, Cluster {

        private final MarkerItem clusterItem;
        private final Point point;
        private final LatLng position;
        private Set clusterSet;

        private GridItem(MarkerItem clusterItem) {
            this.clusterItem = clusterItem;
            position = clusterItem.getPosition();
            point = projection.toPixel(position);
            clusterSet = Collections.singleton(clusterItem);
        }

        public int hashCode() {
            return this.clusterItem.hashCode();
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof GridItem)) {
                return false;
            }
            GridItem other = (GridItem) obj;
            return other.clusterItem.equals(this.clusterItem);
        }

        @Override
        public Set getItems() {
            return this.clusterSet;
        }

        @Override
        public LatLng getPosition() {
            return this.position;
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public Point getPoint() {
            return point;
        }
    }
}
