/*
 * Holds one ring's points in the order given. The list is stored and returned by reference, with
 * no check that the ring is closed or has at least three points.
 */
package com.jalmetix.zachranka.helpers.geocoding;

import com.jalmetix.zachranka.helpers.location.GeoCoordinate;

import java.util.ArrayList;

/** The outer ring of one country polygon of the offline reverse geocoder. */
public class Polygon {
    private final ArrayList<GeoCoordinate> points;

    public Polygon(ArrayList<GeoCoordinate> points) {
        this.points = points;
    }

    public ArrayList<GeoCoordinate> getPoints() {
        return points;
    }
}
