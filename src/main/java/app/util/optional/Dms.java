/*
 * Stores three values once, in final fields, and exposes each of them under several aliases.
 * Equality, hash code and text use only first, second and third, which always hold the same
 * objects as their aliases.
 */
package app.util.optional;

import java.util.Objects;

/**
 * An immutable triple. Callers read it under the names that fit their use: a position fix
 * (location, address, region), a cached area (area, features, order) or an angle (degrees,
 * minutes, seconds). Each name is a view of the same three values.
 */
public final class Dms {
    public final Object first;
    public final Object second;
    public final Object third;

    public final Object degrees;
    public final Object minutes;
    public final Object seconds;

    public final Object location;
    public final Object address;
    /**
     * value is a fourth alias of the second element, set together with minutes and address.
     */
    public final Object value;
    public final Object region;

    public Dms(Object first, Object second, Object third) {
        this.first = this.degrees = this.location = first;
        this.second = this.minutes = this.address = this.value = second;
        this.third = this.seconds = this.region = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dms)) return false;
        Dms other = (Dms) o;
        // Objects.equals compares element by element and treats two nulls as equal, so (null, 1,
        // 2) equals another (null, 1, 2).
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Example: new Dms(1, 2, 3) prints (1, 2, 3), and a null element prints as null.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
