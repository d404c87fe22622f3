// Stand-in: minified name of com.google.maps.android.SphericalUtil (android-maps-utils); b is computeDistanceBetween (metres, haversine).
package V4;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    static final double EARTH_RADIUS = 6371009;

    private c_2() {}

    public static double b(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
