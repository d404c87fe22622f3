/*
 * Holds a nullable Integer and a unit suffix, which getDisplayName and getLabel join into the
 * picker text; the context parameter is never read. Equality needs the same runtime class and the
 * same value, so Height.of(170) and BirthYear.of(170) are never equal. hashCode uses the value
 * alone, which stays consistent with that rule.
 */
package app.model;

import android.content.Context;

import app.menu4.SelectableOption;

/**
 * A whole number offered in a picker, shown with its unit (e.g. " cm"; none for a year); two values
 * of the same kind with the same number are equal.
 */
public abstract class PickerNumber implements SelectableOption.SelectableOptionLabel {
    private final Integer value;
    private final String unit;

    PickerNumber(Integer value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public Integer getValue() {
        return value;
    }

    /** The number and its unit, e.g. "70 cm"; validators read the number before the space. */
    public String getDisplayName(Context context) {
        return value + unit;
    }

    @Override
    public String getLabel(Context context) {
        return getDisplayName(context);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && java.util.Objects.equals(value, ((PickerNumber) o).value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
