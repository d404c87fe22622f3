/*
 * Matches an address against a fixed pattern after trimming, so surrounding spaces do not fail it;
 * the domain must end in a dot and at least two letters.
 */
package app.validation;

/**
 * Passes an e-mail address of the form local@domain.tld; null and empty fail.
 */
public class EmailValidator extends RegexValidator {

    public EmailValidator(String message) {
        super("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}", message, false);
    }

    @Override
    public boolean isValid(String value) {
        return super.isValid(value != null ? value.trim() : null);
    }
}
