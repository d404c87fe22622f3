/*
 * Indexes point items so that a rectangle search visits only nodes whose bounds meet it. add
 * ignores points outside the root bounds. insert descends to a leaf and appends there, and a leaf
 * holding more than 50 items below depth 40 splits into four quadrants and moves its items down.
 * After a split a node has children and a null items list, and insert and search use that to
 * choose between recursing and scanning. clear drops the children and empties the root's own list.
 */
package quadtree;

import geo.point.Point;
import geometry.Bounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Point quad tree: a node holds up to 50 items, then splits into four children (up to depth 40). */
public class QuadTree {
    public interface QuadItem {
        Point getPoint();
    }

    private static final int MAX_ELEMENTS = 50;
    private static final int MAX_DEPTH = 40;

    private final Bounds bounds;
    private final int depth;
    private List<QuadItem> items;
    private List<QuadTree> children;

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY), 0);
    }

    private QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void add(QuadItem item) {
        Point point = item.getPoint();
        if (bounds.contains(point.x, point.y)) insert(point.x, point.y, item);
    }

    private void insert(double x, double y, QuadItem item) {
        if (children != null) {
            // Indexes 0 and 1 hold y below midY, and 2 and 3 the rest. Within each pair, x below
            // midX takes the lower index, so a point lying on a midline goes to the higher one.
            children.get(y < bounds.midY ? (x < bounds.midX ? 0 : 1) : (x < bounds.midX ? 2 : 3)).insert(x, y, item);
            return;
        }
        if (items == null) items = new ArrayList<>();
        items.add(item);
        // At depth 40 a leaf keeps growing past 50 items.
        if (items.size() > MAX_ELEMENTS && depth < MAX_DEPTH) split();
    }

    private void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTree(new Bounds(bounds.minX, bounds.midX, bounds.minY, bounds.midY), depth + 1));
        children.add(new QuadTree(new Bounds(bounds.midX, bounds.maxX, bounds.minY, bounds.midY), depth + 1));
        children.add(new QuadTree(new Bounds(bounds.minX, bounds.midX, bounds.midY, bounds.maxY), depth + 1));
        children.add(new QuadTree(new Bounds(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY), depth + 1));
        List<QuadItem> old = items;
        items = null;
        // Reinsertion can split a child again at once if all the items fall into one quadrant.
        for (QuadItem item : old) insert(item.getPoint().x, item.getPoint().y, item);
    }

    public void clear() {
        children = null;
        if (items != null) items.clear();
    }

    public Collection<QuadItem> search(Bounds searchBounds) {
        List<QuadItem> results = new ArrayList<>();
        search(searchBounds, results);
        return results;
    }

    private void search(Bounds searchBounds, Collection<QuadItem> results) {
        if (!bounds.intersects(searchBounds)) return;
        if (children != null) {
            for (QuadTree child : children) child.search(searchBounds, results);
        } else if (items != null) {
            for (QuadItem item : items) if (searchBounds.contains(item.getPoint())) results.add(item);
        }
    }
}
