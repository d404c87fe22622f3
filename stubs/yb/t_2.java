// Stand-in: minified name of org.threeten.bp.ZonedDateTime (ThreeTenBP) used by the code; holds the real value.
package yb;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class t_2 extends HeldValue<ZonedDateTime> implements Cb.e_2 {
    public t_2(ZonedDateTime v) {
        super(v);
    }

    /** toInstant. */
    public e_2 x() {
        return new e_2(v.toInstant());
    }

    /** toLocalDateTime. */
    public g_2 z() {
        return new g_2(v.toLocalDateTime());
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }
}
