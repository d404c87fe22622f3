/*
 * areEqual decides and equal only delegates to it. A non-null first argument uses its own equals,
 * so the result follows that class's equals, even where it is asymmetric.
 */
package util;

// Equality that treats two nulls as equal and null as unequal to any value.
public final class NullSafeEquals {

    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
