/*
 * An EmailValidator with allowEmpty switched on after construction; accepting empty input is the
 * only change made here.
 */
package validators;

import app.validation.EmailValidator;

/**
 * The personal info form's contact field (bound as phoneInput, filled from and saved to the user's e-mail):
 * empty (stored as no e-mail) or an e-mail address.
 */
public class PhoneValidator extends EmailValidator {
    public PhoneValidator(String message) {
        super(message);
        allowEmpty = true;
    }
}
