/*
 * Computes the great-circle distance between two degree coordinates. It converts them to radians,
 * takes the haversine of the central angle, inverts it to an angle and scales by a 6371009 m
 * sphere radius.
 */
package geo;

import com.jalmetix.common.location.LatLng;

public abstract class GreatCircle {

    static double angularDistance(final LatLng from, final LatLng to) {
        return angularDistanceRadians(Math.toRadians(from.latitude), Math.toRadians(from.longitude), Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    public static double distanceMeters(final LatLng from, final LatLng to) {
        return angularDistance(from, to) * 6371009.0;
    }

    private static double angularDistanceRadians(final double lat1, final double lng1, final double lat2, final double lng2) {
        return GeoMath.haversineInverse(GeoMath.haversineDistance(lat1, lat2, lng1 - lng2));
    }
}
