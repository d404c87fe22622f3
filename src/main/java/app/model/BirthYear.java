package app.model;

import android.content.Context;

import app.menu4.SelectableOption;

/**
 * A year of birth offered in the birth-year pickers; two values with the same year are equal.
 */
public final class BirthYear implements SelectableOption.SelectableOptionLabel {
    private final Integer year;

    private BirthYear(Integer year) {
        this.year = year;
    }

    public static BirthYear of(Integer year) {
        return new BirthYear(year);
    }

    public Integer getYear() {
        return year;
    }

    public Integer getValue() {
        return year;
    }

    public String getDisplayText(Context context) {
        return String.valueOf(year);
    }

    public String getDisplayName(Context context) {
        return getDisplayText(context);
    }

    @Override
    public String getLabel(Context context) {
        return getDisplayText(context);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BirthYear && java.util.Objects.equals(year, ((BirthYear) o).year);
    }

    @Override
    public int hashCode() {
        return year != null ? year.hashCode() : 0;
    }
}
