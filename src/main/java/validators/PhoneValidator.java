package validators;

import app.validation.PhoneNumberValidator;

/**
 * A phone number; null and empty fail.
 */
public class PhoneValidator extends PhoneNumberValidator {
    public PhoneValidator(String message) {
        super(message);
    }
}
