// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services Maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    protected CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate((c, w, h) -> CameraPosition.fromLatLngZoom(latLng, zoom)); }

    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing)); }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing)); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate((c, w, h) -> position); }

    /** Centres the bounds and picks the largest zoom at which they fit the view less the padding (256 px tiles, web Mercator). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            // A view not yet laid out counts as 256 px square here, while Google Maps throws
            // IllegalStateException for this update before layout.
            double width = Math.max(1, (w > 0 ? w : 256) - 2 * padding), height = Math.max(1, (h > 0 ? h : 256) - 2 * padding);
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360 / 360.0;
            double dy = Math.abs(y(bounds.northeast.latitude) - y(bounds.southwest.latitude));
            double zx = dx <= 0 ? 21 : Math.log(width / 256.0 / dx) / Math.log(2);
            double zy = dy <= 0 ? 21 : Math.log(height / 256.0 / dy) / Math.log(2);
            return CameraPosition.fromLatLngZoom(bounds.getCenter(), (float) Math.min(zx, zy));
        });
    }

    static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
