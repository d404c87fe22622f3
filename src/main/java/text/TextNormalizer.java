/*
 * Null passes through unchanged. Other text is composed first, so the whitespace step sees final
 * characters, and runs at either end become one space rather than being trimmed.
 */
package text;

import java.text.Normalizer;

// Cleans text from server feeds: composed Unicode (NFC), and any run of whitespace (non-breaking included) as one space.
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String composed = Normalizer.normalize(text, Normalizer.Form.NFC);
        // U+00A0 is replaced first because \\s alone does not match it. For example "a", U+00A0,
        // tab, "b" becomes "a b".
        return composed.replace('\u00A0', ' ').replaceAll("\\s+", " ");
    }
}
