/*
 * Passes any non-null string of up to maxLength characters, including the empty string; null fails
 * because the only constructor sets allowEmpty to false.
 */
package app.validation;

import app.validation.Validator;

public class MaxLengthValidator implements Validator {

    private int maxLength;
    private String message;
    private boolean allowEmpty = false;

    public MaxLengthValidator(int maxLength, String message) {
        init(maxLength, message, false);
    }

    private void init(int maxLength, String message, boolean allowEmpty) {
        this.maxLength = maxLength;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(String value) {
        // With maxLength 3, "abc" passes and "abcd" fails.
        if (value != null) return value.length() <= maxLength;

        return allowEmpty;
    }
}
