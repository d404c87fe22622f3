/*
 * Immutable pair of doubles; toString prints both coordinates, and equals and hashCode are not
 * overridden.
 */
package geo.point;

/** A point in projected (pixel) space. */
public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point{x=" + x + ", y=" + y + "}";
    }
}
