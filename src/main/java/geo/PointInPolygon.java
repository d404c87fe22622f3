/*
 * Spherical polygon tests in radians. isInsidePolygon counts the edges lying south of the point
 * along its meridian and reports inside when that count is odd; it walks from the last vertex to
 * each vertex in turn, with longitudes taken relative to each edge's start. findNearEdge walks the
 * same edges and returns the first one within a metre tolerance. With geodesic true, edges are
 * great circles; otherwise they are straight lines in longitude/Mercator space, that is, rhumb
 * lines.
 */
package geo;

import com.jalmetix.common.location.LatLng;

import java.util.List;

public abstract class PointInPolygon {

    public static boolean isInsidePolygon(final double latitude, final double longitude, final List polygon, final boolean geodesic) {
        final int size = polygon.size();
        if (size == 0) {
            return false;
        }
        final double lat3 = Math.toRadians(latitude);
        final double lng3 = Math.toRadians(longitude);
        // Starting at the last vertex makes the first edge the closing edge from last to first, so
        // the ring needs no repeated vertex.
        final LatLng previous = (LatLng) polygon.get(size - 1);
        double lat1 = Math.toRadians(previous.latitude);
        double lng1 = Math.toRadians(previous.longitude);
        int intersections = 0;
        for (final LatLng point : (List<LatLng>) polygon) {
            final double deltaLng3 = GeoMath.wrapToRange(lng3 - lng1, -3.141592653589793, 3.141592653589793);
            // A point equal to an edge's start vertex counts as inside; since each vertex is a
            // start once, every vertex is checked.
            if (lat3 == lat1 && deltaLng3 == 0.0) {
                return true;
            }
            final double lat2 = Math.toRadians(point.latitude);
            final double lng2 = Math.toRadians(point.longitude);
            // Both longitudes are shifted so the edge starts at 0 and are wrapped into [-π, π), so
            // an edge across the antimeridian keeps its real span.
            if (crossesEdge(lat1, lat2, GeoMath.wrapToRange(lng2 - lng1, -3.141592653589793, 3.141592653589793), lat3, deltaLng3, geodesic)) {
                ++intersections;
            }
            lat1 = lat2;
            lng1 = lng2;
        }
        // Example: a point inside a small triangle has one edge below it, a count of 1, so the
        // result is true.
        return (intersections & 1) != 0;
    }

    public static boolean isInside(final LatLng point, final List polygon, final boolean geodesic) {
        return isInsidePolygon(point.latitude, point.longitude, polygon, geodesic);
    }

    private static boolean crossesEdge(final double lat1, final double lat2, final double lng2, final double lat3, final double lng3, final boolean geodesic) {
        // Half-open test: the relative longitude must lie in [0, lng2) or [lng2, 0), so a vertex
        // shared by two edges counts for only one of them.
        if (lng3 >= 0.0 && lng3 >= lng2 || lng3 < 0.0 && lng3 < lng2) {
            return false;
        } else if (lat3 <= -1.5707963267948966) {
            return false;
        } else if (lat1 <= -1.5707963267948966) {
            return false;
        } else if (lat2 <= -1.5707963267948966) {
            return false;
        } else if (lat1 >= 1.5707963267948966) {
            return false;
        } else if (lat2 >= 1.5707963267948966) {
            return false;
        } else if (lng2 <= -3.141592653589793) {
            return false;
        } else {
            // Plain linear interpolation of latitude at the point's longitude. Within one
            // hemisphere both edge kinds lie at or poleward of this line, so the next two tests
            // settle clear cases without trigonometry.
            double linearLat = (lng2 - lng3) * lat1 + lat2 * lng3;
            linearLat /= lng2;
            if (lat1 >= 0.0 && lat2 >= 0.0 && lat3 < linearLat) {
                return false;
            } else if (lat1 <= 0.0 && lat2 <= 0.0 && lat3 >= linearLat) {
                return true;
            } else if (lat3 >= 1.5707963267948966) {
                return true;
            } else if (geodesic) {
                // latitudeAtLongitude yields the tangent of the edge latitude, and tan rises
                // monotonically on (-π/2, π/2), so tangents are compared instead of angles.
                return Math.tan(lat3) >= latitudeAtLongitude(lat1, lat2, lng2, lng3);
            } else {
                return GeoMath.latitudeToMercator(lat3) >= interpolateLatitude(lat1, lat2, lng2, lng3);
            }
        }
    }

    public static boolean isNearAnyEdge(final LatLng point, final List polygon, final boolean geodesic) {
        // Tolerance is in metres per findNearEdge's conversion, so the default is 0.1 m.
        return isNearAnyEdgeWithin(point, polygon, geodesic, 0.1);
    }

    public static boolean isNearAnyEdgeWithin(final LatLng point, final List polygon, final boolean geodesic, final double tolerance) {
        return hasNearEdge(point, polygon, true, geodesic, tolerance);
    }

    private static boolean hasNearEdge(final LatLng point, final List polygon, final boolean closed, final boolean geodesic, final double tolerance) {
        return findNearEdge(point, polygon, closed, geodesic, tolerance) >= 0;
    }

    /**
     * All comparisons use haversines; haversine rises monotonically on [0, π], so comparing them
     * against havTolerance matches comparing the angles.
     */
    private static boolean segmentWithinRadius(final double lat1, final double lng1, final double lat2, final double lng2, final double lat3, final double lng3, final double havTolerance) {
        final double havDistance13 = GeoMath.haversineDistance(lat1, lat3, lng1 - lng3);
        if (havDistance13 <= havTolerance) {
            return true;
        }
        final double havDistance23 = GeoMath.haversineDistance(lat2, lat3, lng2 - lng3);
        if (havDistance23 <= havTolerance) {
            return true;
        }
        // side is the signed sine of the angle between directions 1→3 and 1→2, so sin(d13)·side is
        // the sine of the cross-track distance, which is then turned back into a haversine.
        final double side = sideOfGreatCircle(lat1, lng1, lat2, lng2, lat3, lng3);
        final double havCrossTrack = GeoMath.eccentricTerm(GeoMath.halfChordTerm(havDistance13) * side);
        if (havCrossTrack > havTolerance) {
            return false;
        }
        final double havDistance12 = GeoMath.haversineDistance(lat1, lat2, lng1 - lng2);
        // In a right spherical triangle hav(d) = hav(xt) + (1 − 2hav(xt))·hav(along). term is that
        // value with along equal to the whole edge, and both endpoint distances must be at or
        // below it.
        final double term = (1.0 - havDistance12 * 2.0) * havCrossTrack + havDistance12;
        if (!(havDistance13 > term) && !(havDistance23 > term)) {
            // Edges with haversine below 0.74 are accepted here; longer edges go on to the next
            // check.
            if (havDistance12 < 0.74) {
                return true;
            }
            final double denominator = 1.0 - 2.0 * havCrossTrack;
            // This inverts the same relation to get each endpoint's along-track haversine, and
            // accepts only when the sine of their sum is positive.
            if (GeoMath.chordCrossTerm((havDistance13 - havCrossTrack) / denominator, (havDistance23 - havCrossTrack) / denominator) > 0.0) {
                return true;
            }
        }
        return false;
    }

    public static int findNearEdge(final LatLng point, final List polygon, final boolean closed, final boolean geodesic, final double tolerance) {
        final int size = polygon.size();
        if (size == 0) {
            return -1;
        }
        // tolerance in meters divided by the earth radius
        final double angularTolerance = tolerance / 6371009.0;
        final double havTolerance = GeoMath.haversine(angularTolerance);
        final double lat3 = Math.toRadians(point.latitude);
        final double lng3 = Math.toRadians(point.longitude);
        // A closed ring starts with the edge from the last vertex to vertex 0; an open path starts
        // with a zero-length edge from vertex 0 to itself.
        final LatLng start = (LatLng) polygon.get(closed ? size - 1 : 0);
        double lat1 = Math.toRadians(start.latitude);
        double lng1 = Math.toRadians(start.longitude);
        if (geodesic) {
            int index = 0;
            for (final LatLng vertex : (List<LatLng>) polygon) {
                final double lat2 = Math.toRadians(vertex.latitude);
                final double lng2 = Math.toRadians(vertex.longitude);
                if (segmentWithinRadius(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance)) {
                    // index is the edge's end vertex, so a match on edge 2→3 returns 2, and a
                    // match at index 0 returns 0.
                    return Math.max(0, index - 1);
                }
                ++index;
                lat1 = lat2;
                lng1 = lng2;
            }
        } else {
            final double minAcceptable = lat3 - angularTolerance;
            final double maxAcceptable = lat3 + angularTolerance;
            double mercator1 = GeoMath.latitudeToMercator(lat1);
            final double mercator3 = GeoMath.latitudeToMercator(lat3);
            int index = 0;
            for (final LatLng vertex : (List<LatLng>) polygon) {
                final double lat2 = Math.toRadians(vertex.latitude);
                final double mercator2 = GeoMath.latitudeToMercator(lat2);
                final double lng2 = Math.toRadians(vertex.longitude);
                // Latitude band prefilter: an edge whose latitude range stays more than the
                // tolerance away from the point's latitude is skipped.
                if (Math.max(lat1, lat2) >= minAcceptable && Math.min(lat1, lat2) <= maxAcceptable) {
                    final double deltaLng2 = GeoMath.wrapToRange(lng2 - lng1, -3.141592653589793, 3.141592653589793);
                    final double deltaLng3 = GeoMath.wrapToRange(lng3 - lng1, -3.141592653589793, 3.141592653589793);
                    // The point's relative longitude is also tried shifted by ±2π, so a point
                    // across the antimeridian from the edge is compared on its nearer side.
                    final double[] candidates = new double[]{deltaLng3, deltaLng3 + 6.283185307179586, deltaLng3 - 6.283185307179586};

                    for (int candidateIndex = 0; candidateIndex < candidates.length; ++candidateIndex) {
                        final double candidate = candidates[candidateIndex];
                        final double deltaMercator = mercator2 - mercator1;
                        final double lengthSquared = deltaLng2 * deltaLng2 + deltaMercator * deltaMercator;
                        double fraction = 0.0;
                        if (!(lengthSquared <= 0.0)) {
                            // Projects the point onto the edge in (longitude, Mercator y) space
                            // and clamps the result to the edge. For example, deltaLng2 0.02,
                            // deltaMercator 0 and candidate 0.01 give a fraction of 0.5. A
                            // zero-length edge keeps fraction 0, the start vertex.
                            fraction = GeoMath.clamp((candidate * deltaLng2 + (mercator3 - mercator1) * deltaMercator) / lengthSquared, 0.0, 1.0);
                        }
                        final double closestLng = fraction * deltaLng2;
                        final double closestLat = GeoMath.mercatorToLatitude(mercator1 + fraction * deltaMercator);
                        // The closest point is mapped back to latitude, so the final test uses
                        // spherical distance.
                        if (GeoMath.haversineDistance(lat3, closestLat, candidate - closestLng) < havTolerance) {
                            return Math.max(0, index - 1);
                        }
                    }
                }

                ++index;
                lng1 = lng2;
                lat1 = lat2;
                mercator1 = mercator2;
            }
        }
        return -1;
    }

    private static double interpolateLatitude(final double lat1, final double lat2, final double lng2, final double lng3) {
        // Linear interpolation of Mercator y weighted by longitude. lng2 is nonzero here because
        // crossesEdge only gets this far with lng3 between 0 and lng2.
        return (GeoMath.latitudeToMercator(lat1) * (lng2 - lng3) + GeoMath.latitudeToMercator(lat2) * lng3) / lng2;
    }

    /**
     * Builds the east and north components of the initial direction from point 1 to points 3 and
     * 2, and returns their normalized cross product, which is the signed sine of the angle between
     * them.
     */
    private static double sideOfGreatCircle(final double lat1, final double lng1, final double lat2, final double lng2, final double lat3, final double lng3) {
        final double sinLat1 = Math.sin(lat1);
        final double cosLat2 = Math.cos(lat2);
        final double cosLat3 = Math.cos(lat3);
        final double deltaLng31 = lng3 - lng1;
        final double deltaLng21 = lng2 - lng1;
        final double x31 = Math.sin(deltaLng31) * cosLat3;
        final double x21 = Math.sin(deltaLng21) * cosLat2;
        final double sinDeltaLat31 = Math.sin(lat3 - lat1);
        final double doubleSinLat1 = sinLat1 * 2.0;
        final double y31 = sinDeltaLat31 + cosLat3 * doubleSinLat1 * GeoMath.haversine(deltaLng31);
        final double y21 = Math.sin(lat2 - lat1) + doubleSinLat1 * cosLat2 * GeoMath.haversine(deltaLng21);
        final double normProduct = (x31 * x31 + y31 * y31) * (x21 * x21 + y21 * y21);
        if (normProduct <= 0.0) {
            // A zero-length direction yields 1, so the cross-track distance becomes the full
            // distance to point 1.
            return 1.0;
        } else {
            return (x31 * y21 - y31 * x21) / Math.sqrt(normProduct);
        }
    }

    private static double latitudeAtLongitude(final double lat1, final double lat2, final double lng2, final double lng3) {
        // Great-circle interpolation that returns tan of the latitude at lng3, with lng1 taken as
        // 0.
        return (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)) / Math.sin(lng2);
    }
}
