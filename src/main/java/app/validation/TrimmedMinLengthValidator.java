/*
 * Measures length only after normalizing, replacing newlines and trimming, so surrounding
 * whitespace does not count. Null input, or text that is empty after trimming, fails because
 * allowEmpty is false.
 */
package app.validation;

import app.text.NewlineSanitizer;

import util.Strings;

public class TrimmedMinLengthValidator extends MinLengthValidator {

    public TrimmedMinLengthValidator(int minLength, String message) {
        super(minLength, message, false);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return super.isValid(value);
        }
        value = Strings.normalize(value);
        value = NewlineSanitizer.replaceNewlines(value);
        value = value.trim();

        return super.isValid(value);
    }
}
