// Stand-in for com.google.android.gms.maps.model.CameraPosition (Play services Maps, not served by any registry).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = Math.max(2f, Math.min(21f, zoom));
        // Tilt and bearing go unchecked, unlike the Maps SDK, which limits tilt to 0 to 90 and
        // wraps bearing.
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) { return new CameraPosition(target, zoom, 0f, 0f); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition c = (CameraPosition) o;
        return target.equals(c.target) && zoom == c.zoom && tilt == c.tilt && bearing == c.bearing;
    }

    @Override
    public int hashCode() { return target.hashCode() * 31 + Float.hashCode(zoom); }

    @Override
    public String toString() { return "CameraPosition{target=" + target + ", zoom=" + zoom + "}"; }
}
