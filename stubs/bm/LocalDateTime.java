// Stand-in: minified name of org.threeten.bp.LocalDateTime (ThreeTenBP) used by the code; a datetime.DateTime holding the real value (Gson: ISO text).
package bm;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalUnit;

@JsonAdapter(LocalDateTime.Adapter.class)
public class LocalDateTime extends datetime.DateTime implements Serializable {
    public final org.threeten.bp.LocalDateTime v;

    public LocalDateTime(org.threeten.bp.LocalDateTime v) {
        super(v);
        this.v = v;
    }

    /** now. */
    public static LocalDateTime i0() {
        return new LocalDateTime(org.threeten.bp.LocalDateTime.now());
    }

    /** of(year, month, day, hour, minute). */
    public static LocalDateTime k0(int year, int month, int day, int hour, int minute) {
        return new LocalDateTime(org.threeten.bp.LocalDateTime.of(year, month, day, hour, minute));
    }

    /** plusSeconds. */
    public LocalDateTime x0(long seconds) {
        return new LocalDateTime(v.plusSeconds(seconds));
    }

    /** isAfter. */
    public boolean G(LocalDateTime other) {
        return v.isAfter(other.v);
    }

    /** isEqual. */
    public boolean I(LocalDateTime other) {
        return v.isEqual(other.v);
    }

    /** until(end, unit). */
    public long j(LocalDateTime end, TemporalUnit unit) {
        return v.until(end.v, unit);
    }

    /** toEpochSecond. */
    public long L(ZoneOffset offset) {
        return v.toEpochSecond(offset);
    }

    /** getYear. */
    public int e0() {
        return v.getYear();
    }

    /** getMonthValue. */
    public int b0() {
        return v.getMonthValue();
    }

    /** getDayOfMonth. */
    public int Y() {
        return v.getDayOfMonth();
    }

    /** getHour. */
    public int Z() {
        return v.getHour();
    }

    /** getMinute. */
    public int a0() {
        return v.getMinute();
    }

    /** Writes and reads the ISO local date-time text. */
    public static class Adapter extends datetime.DateTime.Adapter<LocalDateTime> {
        @Override
        protected LocalDateTime create(org.threeten.bp.LocalDateTime value) {
            return new LocalDateTime(value);
        }
    }
}
