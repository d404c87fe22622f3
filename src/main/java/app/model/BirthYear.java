/*
 * A PickerNumber with an empty unit, so a year shows as bare digits such as 1985. The private
 * constructor makes of the only way to create one.
 */
package app.model;

import android.content.Context;

/**
 * A year of birth offered in the birth-year pickers; two values with the same year are equal.
 */
public final class BirthYear extends PickerNumber {
    private BirthYear(Integer year) {
        super(year, "");
    }

    public static BirthYear of(Integer year) {
        return new BirthYear(year);
    }

    public Integer getYear() {
        return getValue();
    }

    public String getDisplayText(Context context) {
        return getDisplayName(context);
    }
}
