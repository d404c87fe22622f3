/*
 * Accepts 9 to 20 uppercase letters or digits; empty input passes.
 */
package app.validation;

/**
 * Document number validator.
 */
public class DocumentNumberValidator extends RegexValidator {
    public DocumentNumberValidator(String message) {
        super("^[A-Z0-9]{9,20}$", message, true);
    }
}
