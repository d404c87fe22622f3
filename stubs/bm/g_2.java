// Stand-in: minified name of org.threeten.bp.LocalDateTime (ThreeTenBP) used by the first commit; a datetime.DateTime holding the real value (Gson: ISO text).
package bm;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalUnit;

@JsonAdapter(g_2.Adapter.class)
public final class g_2 extends datetime.DateTime implements Serializable {
    public final LocalDateTime v;

    public g_2(LocalDateTime v) {
        super(v);
        this.v = v;
    }

    /** now. */
    public static g_2 i0() {
        return new g_2(LocalDateTime.now());
    }

    /** of(year, month, day, hour, minute). */
    public static g_2 k0(int year, int month, int day, int hour, int minute) {
        return new g_2(LocalDateTime.of(year, month, day, hour, minute));
    }

    /** plusSeconds. */
    public g_2 x0(long seconds) {
        return new g_2(v.plusSeconds(seconds));
    }

    /** isAfter. */
    public boolean G(g_2 other) {
        return v.isAfter(other.v);
    }

    /** isEqual. */
    public boolean I(g_2 other) {
        return v.isEqual(other.v);
    }

    /** until(end, unit). */
    public long j(g_2 end, TemporalUnit unit) {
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
    public static final class Adapter extends TypeAdapter<g_2> {
        @Override
        public void write(JsonWriter out, g_2 value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.v.toString());
            }
        }

        @Override
        public g_2 read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new g_2(LocalDateTime.parse(in.nextString()));
        }
    }
}
