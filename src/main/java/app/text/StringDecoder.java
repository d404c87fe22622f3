/*
 * Returns the decimal text of the given long unchanged, so decode(42) gives "42" and decode(-7)
 * gives "-7".
 */
package app.text;

/**
 * Stands where the original app decoded its hidden configuration strings. No decoder is part of
 * this project: decode hands back the number as text, and the servers are reached through the
 * host setting instead.
 */
public final class StringDecoder {

    /**
     * Private constructor; the class holds only the static method.
     */
    private StringDecoder() {
    }

    public static String decode(long encoded) {
        return String.valueOf(encoded);
    }
}
