/*
 * Base for pattern checks: null or empty input returns allowEmpty, and anything else must match
 * the whole regex, because String.matches anchors it at both ends.
 */
package app.validation;

import app.validation.Validator;

public abstract class RegexValidator implements Validator {

    private String regex;
    private String message;
    /**
     * Public so that subclasses overriding isValid apply the same empty-input rule.
     */
    public boolean allowEmpty = false;

    public RegexValidator(String regex, String message, boolean allowEmpty) {
        init(regex, message, allowEmpty);
    }

    private void init(String regex, String message, boolean allowEmpty) {
        this.regex = regex;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(String value) {
        if (value == null || value.isEmpty()) return allowEmpty;

        return value.matches(regex);
    }
}
