// Stand-in: minified name of org.threeten.bp.LocalDateTime (ThreeTenBP) used by the code; a datetime.DateTime holding the real value (Gson: ISO text).
package yb;

import com.google.gson.annotations.JsonAdapter;
import datetime.DateTime;
import java.io.Serializable;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

@JsonAdapter(g_2.Adapter.class)
public final class g_2 extends DateTime implements Cb.e_2, Serializable {
    /** MIN. */
    public static final g_2 r = new g_2(LocalDateTime.MIN);
    /** FROM. */
    public static final TemporalQuery<LocalDateTime> t = LocalDateTime.FROM;

    public final LocalDateTime v;

    public g_2(LocalDateTime v) {
        super(v);
        this.v = v;
    }

    /** of(year, month, day, hour, minute). */
    public static g_2 S(int year, int month, int day, int hour, int minute) {
        return new g_2(LocalDateTime.of(year, month, day, hour, minute));
    }

    /** ofInstant. */
    public static g_2 W(e_2 instant, ZoneId zone) {
        return new g_2(LocalDateTime.ofInstant(instant.v, zone));
    }

    /** from. */
    public static g_2 H(Cb.e_2 temporal) {
        return new g_2(LocalDateTime.from(temporal.real()));
    }

    /** plusSeconds. */
    @Override
    public g_2 e0(long seconds) {
        return plusSeconds(seconds);
    }

    @Override
    public g_2 plusSeconds(long seconds) {
        // Always builds a new g_2, even for zero seconds, whereas ThreeTenBP's
        // LocalDateTime.plusSeconds(0) returns the same instance.
        return new g_2(v.plusSeconds(seconds));
    }

    /** minusSeconds. */
    public g_2 R(long seconds) {
        return new g_2(v.minusSeconds(seconds));
    }

    /** plusDays. */
    public g_2 Z(long days) {
        return new g_2(v.plusDays(days));
    }

    /** plus(amount, unit). */
    public g_2 j(long amount, Cb.b_2 unit) {
        return new g_2(v.plus(amount, unit.v));
    }

    /** truncatedTo. */
    public g_2 i0(Cb.b_2 unit) {
        return new g_2(v.truncatedTo(unit.v));
    }

    /** until(end, unit). */
    public long l(g_2 end, Cb.b_2 unit) {
        return v.until(end.v, unit.v);
    }

    /** compareTo. */
    public int u(g_2 other) {
        return v.compareTo(other.v);
    }

    /** toEpochSecond. */
    public long z(ZoneOffset offset) {
        return v.toEpochSecond(offset);
    }

    /** getYear. */
    public int O() {
        return v.getYear();
    }

    /** getMonthValue. */
    public int L() {
        return v.getMonthValue();
    }

    /** getDayOfMonth. */
    public int I() {
        return v.getDayOfMonth();
    }

    /** getHour. */
    public int J() {
        return v.getHour();
    }

    /** getMinute. */
    public int K() {
        return v.getMinute();
    }

    /** toLocalDate. */
    public f_2 B() {
        return new f_2(v.toLocalDate());
    }

    /** atZone. */
    public t_2 t(q_2 zone) {
        return new t_2(v.atZone(zone.v));
    }

    /** atOffset. */
    public k_2 D(ZoneOffset offset) {
        return new k_2(v.atOffset(offset));
    }

    /** toInstant. */
    public e_2 A(ZoneOffset offset) {
        return new e_2(v.toInstant(offset));
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }

    /** Writes and reads the ISO local date-time text. */
    public static final class Adapter extends DateTime.Adapter<g_2> {
        @Override
        protected g_2 create(LocalDateTime value) {
            return new g_2(value);
        }
    }
}
