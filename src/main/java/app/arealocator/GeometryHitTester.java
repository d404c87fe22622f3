/*
 * Decides whether a location falls on a feature's geometry by dispatching on the geometry's type
 * name. Polygons test the location against their rings, points require an exact match, and line
 * strings defer to V4.b_2.d. Multi-geometries and geometry collections succeed as soon as any
 * member matches, with collections recursing through geometryContains, and every other path
 * returns false.
 */
package app.arealocator;

import X4.a_2;
import X4.c_2;
import X4.d_2;
import X4.e_2;
import X4.f_2;
import X4.h_2;
import X4.i_2;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

public abstract class GeometryHitTester {

    public static boolean intersects(a_2 feature, Location location) {
        return geometryContains(feature.a(),location);
    }

    public static boolean geometryContains(W4.b_2 geometry, Location location) {
        // Each cast assumes the object's class agrees with the name from geometry.a(); a name not
        // listed falls through to false.
        switch (geometry.a()) {
            case "Polygon":
                i_2 polygon = (i_2) geometry;
                return polygonContains(polygon, location);

            case "Point":
                h_2 point = (h_2) geometry;
                return isAtPoint(point, location);

            case "LineString":
                c_2 lineString = (c_2) geometry;
                return isNearLine(lineString, location);

            case "MultiPolygon":
                f_2 multiPolygon = (f_2) geometry;
                for (i_2 polygon1 : multiPolygon.d()) {
                    if (polygonContains(polygon1, location)) {
                        return true;
                    }

                }
                // An empty multi-geometry, or one with no matching member, breaks out here and
                // ends as false.
                break;

            case "MultiPoint":
                e_2 multiPoint = (e_2) geometry;
                for (h_2 point1 : multiPoint.d()) {
                    if (isAtPoint(point1, location)) {
                        return true;
                    }
                }
                break;

            case "MultiLineString":
                d_2 multiLineString = (d_2) geometry;
                for (c_2 lineString1 : multiLineString.d()) {
                    if (isNearLine(lineString1, location)) {
                        return true;
                    }
                }
                break;

            case "GeometryCollection":
                X4.b_2 geometryCollection = (X4.b_2) geometry;
                // Nested collections are handled by recursion, one call per nesting level.
                for (W4.b_2 geometry1 : (List<W4.b_2>) geometryCollection.d()) {
                    if (geometryContains(geometry1, location)) {
                        return true;
                    }
                }
                break;

        }


        return false;
    }

    public static boolean isNearLine(c_2 lineString, Location location) {
        List c = lineString.b();
        return V4.b_2.d(app.location.LatLngMapper.toGoogleLatLng(location.latLng()),c, true);

    }

    public static boolean isAtPoint(h_2 point, Location location) {
        // Only a value of exactly 0 counts, so a location even slightly off the point does not
        // match.
        double distance = V4.c_2.b(point.b(), app.location.LatLngMapper.toGoogleLatLng(location.latLng()));
        return  distance == 0;
    }

    // inside the outer ring and outside every hole
    public static boolean polygonContains(i_2 polygon, Location location) {
        // A polygon with no rings returns false. For example, with rings [outer, hole], a location
        // inside both passes the first test and then returns false at i = 1.
        if (!polygon.b().isEmpty()) {
            List rings = polygon.b();
            List mainRing = (List) rings.get(0);
            if (V4.b_2.b(app.location.LatLngMapper.toGoogleLatLng(location.latLng()), mainRing, true)) {
                for (int i = 1; i < rings.size(); i++) {
                    List internalRing = (List) rings.get(i);
                    if (V4.b_2.b(app.location.LatLngMapper.toGoogleLatLng(location.latLng()), internalRing, true)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

}
