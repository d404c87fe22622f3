/*
 * Point subtype that marks coordinates as pixel positions produced by MercatorProjection.toPixel.
 */
package geo.projection;

import geo.point.Point;

public class PixelCoordinate extends Point {
    public PixelCoordinate(double x, double y) {
        super(x, y);
    }
}
