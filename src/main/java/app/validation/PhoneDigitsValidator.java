/*
 * Accepts one or more plus signs and digits in any order, so "0+0" passes; empty input fails
 * unless it is allowed.
 */
package app.validation;

public class PhoneDigitsValidator extends RegexValidator {

    public PhoneDigitsValidator(String message, boolean allowEmpty) {
        super("^[+0123456789]+$", message, allowEmpty);
    }

    public PhoneDigitsValidator(String message) {
        super("^[+0123456789]+$", message, false);
    }
}
