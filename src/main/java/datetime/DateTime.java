/*
 * Wraps an immutable LocalDateTime so models can compare, shift and serialize date-times through
 * one type. Instances come from of, now, parse or a Gson Adapter; every operation returns a new
 * DateTime, and the wrapped value is never null. The Adapter stores the value as ISO-8601 text and
 * reads it back through create, which lets a subclass get its own type back from JSON.
 */
package datetime;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalUnit;

import java.io.IOException;

/**
 * A date and time without zone, over ThreeTenBP's LocalDateTime, as the app stores it in its
 * models (UTC wall time). Values compare by their date and time.
 */
public class DateTime implements Comparable<DateTime> {

    /** 1970-01-01T00:00, the value of a model that has never been set. */
    public static final DateTime DEFAULT = new DateTime(LocalDateTime.of(1970, 1, 1, 0, 0));

    private final LocalDateTime value;

    protected DateTime(LocalDateTime value) {
        // Rejecting null here lets every other method use value without checks.
        if (value == null) throw new NullPointerException("value");
        this.value = value;
    }

    public static DateTime of(LocalDateTime value) {
        return new DateTime(value);
    }

    /** Month 1 to 12. */
    public static DateTime of(int year, int month, int day, int hour, int minute) {
        return new DateTime(LocalDateTime.of(year, month, day, hour, minute));
    }

    /** The current UTC time, to the second. */
    public static DateTime now() {
        // Truncation drops the fraction, so toString writes "T10:15:30" rather than
        // "T10:15:30.123". At zero seconds LocalDateTime prints "T10:15", which parse still reads.
        return new DateTime(LocalDateTime.now(ZoneId.of("UTC")).truncatedTo(ChronoUnit.SECONDS));
    }

    public LocalDateTime toLocalDateTime() {
        return value;
    }

    public boolean isAfter(DateTime other) {
        return value.isAfter(other.value);
    }

    public boolean isBefore(DateTime other) {
        return value.isBefore(other.value);
    }

    public boolean isEqual(DateTime other) {
        return value.isEqual(other.value);
    }

    public DateTime plusSeconds(long seconds) {
        return new DateTime(value.plusSeconds(seconds));
    }

    /** Adds seconds, like plusSeconds. */
    public DateTime plus(long seconds) {
        return plusSeconds(seconds);
    }

    /** Whole units from this value to the other; negative when the other is earlier. */
    public long differenceIn(DateTime other, TemporalUnit unit) {
        // Counts whole units and drops the remainder: from 10:00:00 to 10:01:59 in MINUTES gives
        // 1, and in the other direction -1.
        return unit.between(value, other.value);
    }

    public int getYear() {
        return value.getYear();
    }

    /** 1 to 12. */
    public int getMonth() {
        return value.getMonthValue();
    }

    public int getDay() {
        return value.getDayOfMonth();
    }

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }

    @Override
    public int compareTo(DateTime other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        // Only the wrapped value counts, so a subclass instance equals a DateTime with the same
        // value.
        return o instanceof DateTime && value.equals(((DateTime) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /** ISO-8601, e.g. "2024-05-01T10:15:30". */
    @Override
    public String toString() {
        return value.toString();
    }

    public static DateTime parse(String text) {
        // Expects local ISO-8601 text such as "2024-05-01T10:15"; any other text throws
        // DateTimeParseException.
        return new DateTime(LocalDateTime.parse(text));
    }

    /** Gson adapter writing the ISO-8601 text; the app's Gson registers it for DateTime. */
    public static TypeAdapter<DateTime> typeAdapter() {
        // The anonymous subclass only fixes create; a subclass of DateTime supplies its own
        // Adapter to read back its own type.
        return new Adapter<DateTime>() {
            @Override
            protected DateTime create(LocalDateTime value) {
                return new DateTime(value);
            }
        };
    }

    /** Gson adapter of a DateTime kind: writes the ISO-8601 text, reads it back through create. */
    public abstract static class Adapter<T extends DateTime> extends TypeAdapter<T> {
        protected abstract T create(LocalDateTime value);

        @Override
        public void write(JsonWriter out, T dateTime) throws IOException {
            if (dateTime == null) out.nullValue();
            else out.value(dateTime.toString());
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null is consumed and read as a null field rather than parsed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Malformed text throws DateTimeParseException, an unchecked exception, not
            // IOException.
            return create(LocalDateTime.parse(in.nextString()));
        }
    }

    /** Short names the code calls: w is isAfter, x isBefore, y isEqual, e0 plusSeconds. */
    public boolean w(DateTime other) {
        return isAfter(other);
    }

    public boolean x(DateTime other) {
        return isBefore(other);
    }

    public boolean y(DateTime other) {
        return isEqual(other);
    }

    public DateTime e0(long seconds) {
        return plusSeconds(seconds);
    }
}
