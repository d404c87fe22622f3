/*
 * Requires + or 00, then a one-to-three-digit code not starting with 0, then 3 to 15 digits not
 * starting with 0; empty input fails unless it is allowed.
 */
package app.validation;

public class InternationalPhoneValidator extends RegexValidator {

    public InternationalPhoneValidator(String message, boolean allowEmpty) {
        super("^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{2,14}$", message, allowEmpty);
    }

    public InternationalPhoneValidator(String message) {
        super("^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{2,14}$", message, false);
    }
}
