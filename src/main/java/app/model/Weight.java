/*
 * Kilogram picker value; of() is the only way to build one, and PickerNumber gets the Integer
 * together with " kg".
 */
package app.model;

/**
 * A body weight in kilograms offered in the weight pickers; two values with the same weight are equal.
 */
public final class Weight extends PickerNumber {
    private Weight(Integer value) {
        super(value, " kg");
    }

    public static Weight of(Integer value) {
        return new Weight(value);
    }
}
