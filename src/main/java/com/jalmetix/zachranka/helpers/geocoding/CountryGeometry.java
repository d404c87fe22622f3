/*
 * Immutable pair of a geometry type string and its polygon list. The list is stored and returned
 * by reference, so callers share it and can change it.
 */
package com.jalmetix.zachranka.helpers.geocoding;

import java.util.ArrayList;

/** A country's GeoJSON geometry: its type ("Polygon" or "MultiPolygon") and its polygons. */
public class CountryGeometry {
    private final String type;
    private final ArrayList<Polygon> polygons;

    /**
     * type is not checked against the polygons, so a "Polygon" with several polygons is accepted.
     */
    public CountryGeometry(String type, ArrayList<Polygon> polygons) {
        this.type = type;
        this.polygons = polygons;
    }

    public String getType() {
        return type;
    }

    public ArrayList<Polygon> getPolygons() {
        return polygons;
    }
}
