/*
 * Converts between latitude/longitude and pixel positions on a square Web Mercator world that is
 * worldSize pixels wide; toLatLng inverts toPixel.
 */
package geo.projection;

import com.google.android.gms.maps.model.LatLng;

import geo.point.Point;

public class MercatorProjection {

    final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public LatLng toLatLng(Point point) {
        double lng = (point.x / worldSize - 0.5) * 360.0;
        // Inverts the y formula of toPixel: with worldSize 256 and y 128, exp(0)=1, 2·atan(1) is
        // 90 degrees, so latitude is 90−90=0.
        double lat = 90.0 - Math.toDegrees(2.0 * Math.atan(Math.exp(-(0.5 - point.y / worldSize) * 2.0 * Math.PI)));
        return new LatLng(lat, lng);
    }

    public PixelCoordinate toPixel(LatLng latLng) {

        double siny = Math.sin(Math.toRadians(latLng.latitude));

        double pixelX = worldSize * (0.5 + latLng.longitude / 360.0);
        // With worldSize 256, lat 0 and lng 0 give siny 0 and log(1)=0, so the pixel is (128,
        // 128). Latitude ±90 makes the log argument infinite or zero, which drives y to minus or
        // plus infinity.
        double pixelY = worldSize * (0.5 - 0.5 * Math.log((1 + siny) / (1 - siny)) / (2.0 * Math.PI));

        return new PixelCoordinate(pixelX, pixelY);
    }

}
