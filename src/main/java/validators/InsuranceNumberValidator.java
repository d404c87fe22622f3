/*
 * Passes its error message up and adds nothing; all checking is done by DocumentNumberValidator.
 */
package validators;

import app.validation.DocumentNumberValidator;

/**
 * A health insurance (identity document) number: 9 to 20 capital letters or digits; empty passes.
 */
public class InsuranceNumberValidator extends DocumentNumberValidator {
    public InsuranceNumberValidator(String message) {
        super(message);
    }
}
