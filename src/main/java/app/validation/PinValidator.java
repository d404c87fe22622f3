/*
 * Accepts exactly four digits; empty input fails.
 */
package app.validation;

/**
 * Pin validator
 */
public class PinValidator extends RegexValidator {
    public PinValidator(String message) {
        super("^[0-9]{4}$", message, false);
    }
}
