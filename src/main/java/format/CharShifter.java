/*
 * Adds a fixed offset to each character code and folds codes above 126 back down.
 */
package format;

public abstract class CharShifter {

    public static String shift(String text, int shift) {
        if (shift == 0) return text;
        StringBuilder builder = new StringBuilder();
        for (int pos = 0; pos < text.length(); pos++) {
            // Example: 'z' (122) shifted by 10 gives 132, and 132 % 126 + 31 = 37.
            int charCode = text.charAt(pos) + shift;
            // Codes past '~' wrap back towards the printable range
            if (charCode > 126) charCode = charCode % 126 + 31;
            builder.append((char) charCode);
        }
        return builder.toString();
    }
}
