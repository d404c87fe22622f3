/*
 * Null and empty input return allowEmpty with no length check; any other string must be at least
 * minLength characters long.
 */
package app.validation;

import app.validation.Validator;

public class MinLengthValidator implements Validator {
    private int minLength;
    private String message;
    private boolean allowEmpty = false;

    public MinLengthValidator(int minLength, String message, boolean allowEmpty) {
        init(minLength, message, allowEmpty);
    }

    public MinLengthValidator(int minLength, String message) {
        init(minLength, message, false);
    }

    private void init(int minLength, String message, boolean allowEmpty) {
        this.minLength = minLength;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(String value) {
        // With minLength 3, "ab" fails and "abc" passes; with minLength 0, every non-empty string
        // passes.
        if (value != null && !value.isEmpty()) return value.length() >= minLength;

        return allowEmpty;
    }
}
