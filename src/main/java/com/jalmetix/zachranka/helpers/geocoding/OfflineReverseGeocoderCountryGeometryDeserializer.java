/*
 * Builds a CountryGeometry from a geometry object with "type" and "coordinates" keys.
 * parseGeometry, reached through a(), defaults to "Polygon" and switches to "MultiPolygon" only on
 * that exact type string; any other type is parsed as a single polygon. For a MultiPolygon, each
 * entry of coordinates goes through parsePolygons to parsePolygon. A Polygon passes the whole
 * coordinates value to parsePolygon. Missing keys give a CountryGeometry with no polygons.
 */
package com.jalmetix.zachranka.helpers.geocoding;

import com.google.gson.i;
import com.google.gson.j;
import com.google.gson.k;
import com.google.gson.l;
import com.google.gson.o;
import com.google.gson.p;
import com.jalmetix.zachranka.helpers.location.GeoCoordinate;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OfflineReverseGeocoderCountryGeometryDeserializer implements k {

    private ArrayList<Polygon> parsePolygons(i coordinatesArray) {
        ArrayList<Polygon> polygons = new ArrayList<Polygon>();
        for(int i = 0;i < coordinatesArray.a(); i++) {
            l p = coordinatesArray.a(i);
            // Entries that fail p.h() are skipped, so the result can hold fewer polygons than the
            // input has entries.
            if (p.h()) {
                Polygon polygon = parsePolygon(p.m());
                polygons.add(polygon);
            }
        }
        return polygons;
    }

    private Polygon parsePolygon(i coordinatesArray) {
        ArrayList<GeoCoordinate> points = new ArrayList<GeoCoordinate>();
        // Only entry 0 of the polygon's coordinates is read; any later entries are ignored.
        l p1 = coordinatesArray.a(0);
        if (p1.h()) {
            i pointsArray = p1.m();
            for(int i = 0;i < pointsArray.a(); i++) {
                l p2 = pointsArray.a(i);
                if (p2.h()) {
                    i point = p2.m();
                    // A point is kept only when point.a() returns 2. Its two entries become the
                    // GeoCoordinate's first and second arguments, in array order.
                    if (point.a() == 2) {
                        GeoCoordinate c = new GeoCoordinate(point.a(0).d(), point.a(1).d());
                        points.add(c);
                    }
                }
            }
        }
        return new Polygon(points);
    }

    @Override
    public Object a(l json, Type type, j context) throws p {
        return parseGeometry(json, type, context);
    }

    public CountryGeometry parseGeometry(l json, Type type, j context) throws p {


        String geometryType = "Polygon";
        ArrayList<Polygon> polygons = new ArrayList<Polygon>();
        o jsonObject = json.l();

        if (jsonObject != null) {
            if (jsonObject.a("type")) {
                if (jsonObject.b("type").c().equals("MultiPolygon")) {
                    geometryType = "MultiPolygon";
                }
            }
            if (jsonObject.a("coordinates")) {
                l coordinates = jsonObject.b("coordinates");
                if (coordinates.h()) {
                    i coordinatesArray = coordinates.m();

                    // parse coordinates into polygons
                    if (geometryType.equals("MultiPolygon")) {

                        polygons = parsePolygons(coordinatesArray);

                    } else {
                        polygons.add(parsePolygon(coordinatesArray));
                    }

                }
            }


        }

        return new CountryGeometry(geometryType, polygons);
    }
}
