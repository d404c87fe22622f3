/*
 * Stores one message and rejects null or whitespace-only values: " x " passes because trim leaves
 * "x", while "   " trims to empty and fails.
 */
package app.validation;

/**
 * Passes any value with at least one non-blank character.
 */
public class RequiredValidator implements Validator {
    private final String message;

    public RequiredValidator(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
