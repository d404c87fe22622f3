// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Play services Maps, not served by any registry).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // There is no check that the southwest latitude is at most the northeast one, unlike the
        // Maps SDK, which throws IllegalArgumentException.
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double lng = northeast.longitude >= southwest.longitude
                ? (southwest.longitude + northeast.longitude) / 2 : (southwest.longitude + northeast.longitude + 360) / 2;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, lng);
    }

    public boolean contains(LatLng p) {
        boolean lat = southwest.latitude <= p.latitude && p.latitude <= northeast.latitude;
        boolean lng = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= p.longitude && p.longitude <= northeast.longitude
                : southwest.longitude <= p.longitude || p.longitude <= northeast.longitude;
        return lat && lng;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN, east = Double.NaN;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            if (Double.isNaN(west)) {
                west = east = p.longitude;
            } else if (!(west <= east ? west <= p.longitude && p.longitude <= east : west <= p.longitude || p.longitude <= east)) {
                if (((west - p.longitude + 360) % 360) < ((p.longitude - east + 360) % 360)) west = p.longitude;
                else east = p.longitude;
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
