/*
 * A PickerNumber with a " cm" unit, shown for example as "170 cm"; it is created only through of.
 */
package app.model;

/**
 * A body height in centimetres offered in the height pickers; two values with the same height are equal.
 */
public final class Height extends PickerNumber {
    private Height(Integer value) {
        super(value, " cm");
    }

    public static Height of(Integer value) {
        return new Height(value);
    }
}
