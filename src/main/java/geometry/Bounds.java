/*
 * Immutable box with precomputed midpoints; the containment tests include the edges, while
 * intersects uses strict comparisons.
 */
package geometry;

import geo.point.Point;

/** An axis-aligned box in projected space, edges included. */
public class Bounds {
    public final double minX, minY, maxX, maxY;
    public final double midX, midY;

    /**
     * The arguments come in the order minX, maxX, minY, maxY, which is not the field order.
     */
    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.midX = (minX + maxX) / 2;
        this.midY = (minY + maxY) / 2;
    }

    public boolean contains(double x, double y) {
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    public boolean contains(Point point) {
        return contains(point.x, point.y);
    }

    /**
     * Boxes that only touch do not intersect: [0,1] and [1,2] share x = 1, but 1 < 1 is false.
     */
    public boolean intersects(Bounds b) {
        return b.minX < maxX && minX < b.maxX && b.minY < maxY && minY < b.maxY;
    }

    /**
     * Every box contains itself, since matching edges pass these comparisons.
     */
    public boolean contains(Bounds b) {
        return b.minX >= minX && b.maxX <= maxX && b.minY >= minY && b.maxY <= maxY;
    }
}
