/*
 * Offers a static blank check that stops at the first non-whitespace character: for two spaces
 * followed by "a", it returns false on the third check.
 */
package app.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence value) {
        if (value == null) return true;
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) return false;
        }
        return true;
    }
}
