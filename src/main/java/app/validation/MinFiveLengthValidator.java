/*
 * Requires at least five characters; null or empty input passes.
 */
package app.validation;

public class MinFiveLengthValidator extends MinLengthValidator {
    public MinFiveLengthValidator(String message) {
        super(5, message, true);
    }
}
