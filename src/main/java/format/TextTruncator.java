/*
 * Shortens text longer than a maximum, either at a character count or between whole words, and
 * marks the cut with an ellipsis; it can also strip accents.
 */
package format;

import java.text.Normalizer;

public class TextTruncator {

    public String truncate(String what, int max, boolean wholeWords) {
        // Null, or text no longer than max, is returned unchanged.
        if (what != null && what.length() > max) {
            if (wholeWords) {
                String[] words = what.split("\\s+");
                StringBuilder truncatedText = new StringBuilder();
                for (String word : words) {
                    if (truncatedText.toString().concat(word).length() > max) break;
                    truncatedText.append(" ").append(word);
                }
                // If the first word alone is too long, the result is just "…".
                truncatedText.append("…");
                return truncatedText.toString();
            } else {
                // Example: "abcdef" with max 3 gives "abc…".
                what = what.substring(0, max).concat("…");
            }
        }
        return what;
    }

    public String stripAccents(String what) {
        return Normalizer.normalize(what, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

}
