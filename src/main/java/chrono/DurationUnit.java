// Units for the whole time between two of the app's DateTime values.
package chrono;

import datetime.DateTime;

import org.threeten.bp.temporal.ChronoUnit;

public enum DurationUnit {
    SECONDS(ChronoUnit.SECONDS);

    private final ChronoUnit unit;

    DurationUnit(ChronoUnit unit) {
        this.unit = unit;
    }

    /** Whole units from start to end; negative when end is earlier. */
    public long between(DateTime start, DateTime end) {
        return start.differenceIn(end, unit);
    }
}
