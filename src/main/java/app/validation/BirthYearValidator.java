/*
 * Accepts a four-digit year whose age, counted against the current calendar year in the default
 * time zone, lies between 0 and 150. Empty input returns allowEmpty, which is true for the
 * one-argument constructor.
 */
package app.validation;

import java.util.Calendar;
import java.util.TimeZone;

public class BirthYearValidator extends RegexValidator {

    public BirthYearValidator(String message, boolean allowEmpty) {
        super("^[0-9]{4}$", message, allowEmpty);
    }

    public BirthYearValidator(String message) {
        super("^[0-9]{4}$", message, true);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null || value.isEmpty())
            return allowEmpty;
        else {
            if (!value.matches("^[0-9]{4}$"))
                return false;

            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int birthYear;
            try {
                birthYear = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return false;
            }
            // For a current year Y, years Y-150 through Y pass, and a future year gives a negative
            // age and fails.
            int age = calendar.get(Calendar.YEAR) - birthYear;
            return age >= 0 && age <= 150;
        }
    }
}
