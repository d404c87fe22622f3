/*
 * Checks only the first whitespace-separated token, so "70 kg" passes: it must be two or three
 * digits from 30 to 250. Empty input passes, and "25" matches the pattern but fails the range.
 */
package app.validation;

/**
 * Weight validator
 */
public class WeightValidator extends RegexValidator {

    public WeightValidator(String message) {
        super("^[0-9]{2,3}$", message, true);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null || value.isEmpty()) return allowEmpty;

        String trimmedWeight = value.split("\\s")[0];
        boolean validWeight = trimmedWeight.matches("^[0-9]{2,3}$");
        try {
            int weight = Integer.parseInt(trimmedWeight);
            return validWeight && weight >= 30 && weight <= 250;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
