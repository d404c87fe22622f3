// Stand-in: minified name of org.threeten.bp.LocalDateTime (ThreeTenBP) used by the code; a datetime.DateTime holding the real value (Gson: ISO text).
package bm;

import com.google.gson.annotations.JsonAdapter;
import org.threeten.bp.LocalDateTime;

@JsonAdapter(g_2.Adapter.class)
public final class g_2 extends bm.LocalDateTime {
    public g_2(LocalDateTime v) {
        super(v);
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
    @Override
    public g_2 x0(long seconds) {
        return new g_2(v.plusSeconds(seconds));
    }

    /** Writes and reads the ISO local date-time text. */
    public static final class Adapter extends bm.LocalDateTime.Adapter {
        @Override
        protected g_2 create(LocalDateTime value) {
            return new g_2(value);
        }
    }
}
