/*
 * Implementations judge each value alone; FieldValidator returns getMessage of the first one that
 * fails.
 */
package app.validation;

/**
 * A rule for one text field: whether a value passes and the message shown when it does not.
 */
public interface Validator {
    String getMessage();

    boolean isValid(String value);
}
