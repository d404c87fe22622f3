package app.model;

import android.content.Context;

import app.menu4.SelectableOption;

/**
 * A body weight in kilograms offered in the weight pickers; two values with the same weight are equal.
 */
public final class Weight implements SelectableOption.SelectableOptionLabel {
    private final Integer value;

    private Weight(Integer value) {
        this.value = value;
    }

    public static Weight of(Integer value) {
        return new Weight(value);
    }

    public Integer getValue() {
        return value;
    }

    /** The number and its unit, e.g. "70 kg"; validators read the number before the space. */
    public String getDisplayName(Context context) {
        return value + " kg";
    }

    @Override
    public String getLabel(Context context) {
        return getDisplayName(context);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Weight && java.util.Objects.equals(value, ((Weight) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
