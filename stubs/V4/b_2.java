// Stand-in: minified name of com.google.maps.android.PolyUtil (android-maps-utils): b is containsLocation, d is isLocationOnPath (0.1 m tolerance).
package V4;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class b_2 {
    private static final double DEFAULT_TOLERANCE = 0.1;

    private b_2() {}

    /** Whether the point lies inside the polygon (closed implicitly); edges are great circles when geodesic, else rhumb lines. */
    public static boolean b(LatLng point, List<LatLng> polygon, boolean geodesic) {
        int size = polygon.size();
        if (size == 0) return false;
        double lat3 = Math.toRadians(point.latitude), lng3 = Math.toRadians(point.longitude);
        LatLng prev = polygon.get(size - 1);
        double lat1 = Math.toRadians(prev.latitude), lng1 = Math.toRadians(prev.longitude);
        int crossings = 0;
        for (LatLng p : polygon) {
            double dLng3 = wrap(lng3 - lng1);
            if (lat3 == lat1 && dLng3 == 0) return true;
            double lat2 = Math.toRadians(p.latitude), lng2 = Math.toRadians(p.longitude);
            if (crosses(lat1, lat2, wrap(lng2 - lng1), lat3, dLng3, geodesic)) crossings++;
            lat1 = lat2;
            lng1 = lng2;
        }
        return (crossings & 1) != 0;
    }

    /** Whether the point lies within the tolerance of the open path. */
    public static boolean d(LatLng point, List<LatLng> path, boolean geodesic) {
        // The geodesic flag is ignored here, and every segment is measured in a flat projection
        // around the point. PolyUtil instead follows great circles or rhumb lines, as the flag
        // says.
        if (path.isEmpty()) return false;
        if (path.size() == 1) return c_2.b(point, path.get(0)) <= DEFAULT_TOLERANCE;
        for (int i = 1; i < path.size(); i++) {
            if (distanceToSegment(point, path.get(i - 1), path.get(i)) <= DEFAULT_TOLERANCE) return true;
        }
        return false;
    }

    private static double wrap(double lng) {
        double w = ((lng + Math.PI) % (2 * Math.PI) + 2 * Math.PI) % (2 * Math.PI) - Math.PI;
        return w == -Math.PI && lng > 0 ? Math.PI : w;
    }

    /** Does the segment from (lat1, 0) to (lat2, lng2) cross the meridian line north of (lat3, lng3)? */
    private static boolean crosses(double lat1, double lat2, double lng2, double lat3, double lng3, boolean geodesic) {
        if ((lng3 >= 0 && lng3 >= lng2) || (lng3 < 0 && lng3 < lng2)) return false;
        if (lat3 <= -Math.PI / 2) return false;
        if (lat1 <= -Math.PI / 2 || lat2 <= -Math.PI / 2 || lat1 >= Math.PI / 2 || lat2 >= Math.PI / 2) return false;
        if (lng2 <= -Math.PI) return false;
        double linearLat = (lat1 * (lng2 - lng3) + lat2 * lng3) / lng2;
        if (lat1 >= 0 && lat2 >= 0 && lat3 < linearLat) return false;
        if (lat1 <= 0 && lat2 <= 0 && lat3 >= linearLat) return true;
        if (lat3 >= Math.PI / 2) return true;
        return geodesic
                ? Math.tan(lat3) >= (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)) / Math.sin(lng2)
                : mercator(lat3) >= (mercator(lat1) * (lng2 - lng3) + mercator(lat2) * lng3) / lng2;
    }

    private static double mercator(double lat) { return Math.log(Math.tan(lat * 0.5 + Math.PI / 4)); }

    /** Metres from p to the segment a-b, in a local flat projection around p (fine at the tolerance scale). */
    private static double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        double k = Math.cos(Math.toRadians(p.latitude));
        double ax = Math.toRadians(wrapDeg(a.longitude - p.longitude)) * k, ay = Math.toRadians(a.latitude - p.latitude);
        double bx = Math.toRadians(wrapDeg(b.longitude - p.longitude)) * k, by = Math.toRadians(b.latitude - p.latitude);
        double dx = bx - ax, dy = by - ay, len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2));
        double x = ax + t * dx, y = ay + t * dy;
        return Math.sqrt(x * x + y * y) * c_2.EARTH_RADIUS;
    }

    private static double wrapDeg(double d) { return ((d + 180) % 360 + 360) % 360 - 180; }
}
