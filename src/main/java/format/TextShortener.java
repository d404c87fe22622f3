/*
 * Returns a string or its last space-separated word, optionally cut to a maximum length, and
 * prefers a form with the accents stripped.
 */
package format;

import java.text.Normalizer;

public class TextShortener {

    private String pickPart(String from, boolean last, Integer maxLength) {
        String text = from;
        if (last) {
            // When there is only one word, text stays the input as given rather than the trimmed
            // copy.
            String[] parts = from.trim().split(" ");
            if (parts.length > 1) {
                text = parts[parts.length - 1];
            }
        }
        // A null maxLength means no cut; otherwise the first maxLength chars are kept, so "Hello"
        // with 3 gives "Hel".
        if (maxLength != null && text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        return text;
    }

    public String pick(String from, boolean last) {
        // No length limit.
        return pickNormalized(from, last, null);
    }

    public String pickNormalized(String from, boolean last, Integer maxLength) {
        String text = pickPart(
                Normalizer.normalize(from.trim(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""),
                last,
                maxLength
        );
        // Falls back to the raw text when stripping accents leaves nothing
        if (!text.isEmpty()) return text;
        else return pickPart(from, last, maxLength);
    }

}
