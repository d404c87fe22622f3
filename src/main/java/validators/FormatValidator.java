/*
 * Adds no rule of its own; all checks and the message handling come from PinValidator.
 */
package validators;

import app.validation.PinValidator;

/**
 * The format of a verification code: exactly four digits.
 */
public class FormatValidator extends PinValidator {
    public FormatValidator(String message) {
        super(message);
    }
}
