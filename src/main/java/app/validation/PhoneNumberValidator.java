/*
 * Same shape as InternationalPhoneValidator, but the part after the country code needs 9 to 15
 * digits; empty input fails unless it is allowed.
 */
package app.validation;

public class PhoneNumberValidator extends RegexValidator {

    public PhoneNumberValidator(String message, boolean allowEmpty) {
        super("^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{8,14}$", message, allowEmpty);
    }

    public PhoneNumberValidator(String message) {
        super("^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{8,14}$", message, false);
    }
}
