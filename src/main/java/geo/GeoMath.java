/*
 * Stateless spherical helpers in radians: haversine and its inverse, the haversine distance law,
 * sine and haversine conversions, Mercator latitude conversions and longitude wrapping. Callers
 * compare haversines directly and invert to an angle only when a distance is needed.
 */
package geo;

import static java.lang.Math.asin;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.exp;
import static java.lang.Math.log;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;

abstract class GeoMath {
    static double haversineInverse(final double value) {
        // Inverts hav(x) = sin²(x/2): 0.5 gives sqrt 0.7071, asin π/4, doubled π/2.
        return asin(sqrt(value)) * 2.0;
    }

    static double clamp(final double value, final double low, final double high) {
        if (value < low) {
            return low;
        } else if (value > high) {
            return high;
        } else {
            return value;
        }
    }

    static double haversine(final double angle) {
        final double sinHalf = sin(angle * 0.5);
        return sinHalf * sinHalf;
    }

    static double haversineDistance(final double lat1, final double lat2, final double deltaLng) {
        // Haversine law: hav(Δlat) + cos(lat1)·cos(lat2)·hav(Δlng) is the haversine of the central
        // angle, in [0, 1].
        return haversine(lat1 - lat2) + haversine(deltaLng) * cos(lat1) * cos(lat2);
    }

    // haversine of an angle given its sine
    static double eccentricTerm(final double sinValue) {
        final double squared = sinValue * sinValue;
        // This is (1 − cos)/2 rewritten as s²/(2(1 + √(1 − s²))), which avoids cancellation for
        // small angles; it assumes a non-negative cosine.
        return squared / (sqrt(1.0 - squared) + 1.0) * 0.5;
    }

    static double mercatorToLatitude(final double mercatorY) {
        return atan(exp(mercatorY)) * 2.0 - 1.5707963267948966;
    }

    static double latitudeToMercator(final double latitude) {
        // Mercator y = ln(tan(φ/2 + π/4)), which is infinite at ±π/2.
        return log(tan(latitude * 0.5 + 0.7853981633974483));
    }

    static double positiveModulo(final double value, final double modulus) {
        // Java's % keeps the dividend's sign, so -1 mod 3 goes -1, then 2, then 2.
        return (value % modulus + modulus) % modulus;
    }

    // sine of an angle given its haversine
    static double halfChordTerm(final double hav) {
        return sqrt(hav * (1.0 - hav)) * 2.0;
    }

    // sine of the sum of two angles given their haversines
    static double chordCrossTerm(final double hav1, final double hav2) {
        final double root1 = sqrt((1.0 - hav1) * hav1);
        final double root2 = sqrt((1.0 - hav2) * hav2);
        return (root1 + root2 - (root1 * hav2 + root2 * hav1) * 2.0) * 2.0;
    }

    static double wrapToRange(final double value, final double min, final double max) {
        if (value >= min && value < max) {
            return value;
        } else {
            // Example: 4 in [-π, π) becomes (4 + π) mod 2π − π ≈ -2.28.
            return positiveModulo(value - min, max - min) + min;
        }
    }
}
