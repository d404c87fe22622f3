package app.model;

import android.content.Context;

import app.menu4.SelectableOption;

/**
 * A body height in centimetres offered in the height pickers; two values with the same height are equal.
 */
public final class Height implements SelectableOption.SelectableOptionLabel {
    private final Integer value;

    private Height(Integer value) {
        this.value = value;
    }

    public static Height of(Integer value) {
        return new Height(value);
    }

    public Integer getValue() {
        return value;
    }

    /** The number and its unit, e.g. "70 cm"; validators read the number before the space. */
    public String getDisplayName(Context context) {
        return value + " cm";
    }

    @Override
    public String getLabel(Context context) {
        return getDisplayName(context);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Height && java.util.Objects.equals(value, ((Height) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
