/*
 * Immutable longitude and latitude pair. The constructor takes longitude first, so swapped
 * arguments silently transpose the point.
 */
package com.jalmetix.zachranka.helpers.location;

/** One point of a country outline, in the order of a GeoJSON position: longitude, then latitude. */
public class GeoCoordinate {
    private final double longitude;
    private final double latitude;

    public GeoCoordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
