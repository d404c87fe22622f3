/*
 * isEmpty checks length only, so text of spaces, such as " ", is not empty.
 */
package util;

// Small text checks used by the adapters.
public final class StringHelper {

    private StringHelper() {
    }

    // True for null and for text of length 0.
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
