/*
 * Checks only the text before the first whitespace, so "180 cm" passes: it must be two or three
 * digits between 100 and 250. Empty input passes, but leading whitespace leaves an empty first
 * token, which fails.
 */
package app.validation;

public class HeightValidator extends RegexValidator {

    public HeightValidator(String message) {
        super("^[0-9]{2,3}$", message, true);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null || value.isEmpty()) return allowEmpty;

        String trimmedHeight = value.split("\\s")[0];
        boolean validString = trimmedHeight.matches("^[0-9]{2,3}$");
        try {
            int height = Integer.parseInt(trimmedHeight);
            return validString && height >= 100 && height <= 250;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
