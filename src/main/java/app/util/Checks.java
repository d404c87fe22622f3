/*
 * Provides a static argument check: requireParam(null, "area") throws NullPointerException with a
 * message ending in ": area".
 */
package app.util;

public final class Checks {

    private Checks() {
    }

    /** Fails with NullPointerException naming the parameter when the value is null. */
    public static void requireParam(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
