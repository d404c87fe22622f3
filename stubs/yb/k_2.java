// Stand-in: minified name of org.threeten.bp.OffsetDateTime (ThreeTenBP) used by the code; holds the real value.
package yb;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class k_2 extends HeldValue<OffsetDateTime> implements Cb.e_2 {
    /** FROM. */
    public static final TemporalQuery<OffsetDateTime> s = OffsetDateTime.FROM;

    public k_2(OffsetDateTime v) {
        super(v);
    }

    /** from. */
    public static k_2 v(Cb.e_2 temporal) {
        return new k_2(OffsetDateTime.from(temporal.real()));
    }

    /** now. */
    public static k_2 z() {
        return new k_2(OffsetDateTime.now());
    }

    /** toInstant. */
    public e_2 H() {
        return new e_2(v.toInstant());
    }

    /** toLocalDateTime. */
    public g_2 J() {
        return new g_2(v.toLocalDateTime());
    }

    /** atZoneSameInstant. */
    public t_2 t(q_2 zone) {
        return new t_2(v.atZoneSameInstant(zone.v));
    }

    /** getOffset. */
    public ZoneOffset x() {
        return v.getOffset();
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }
}
