// Stand-in: minified name of org.threeten.bp.LocalDate (ThreeTenBP) used by the code; holds the real value.
package yb;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class f_2 extends HeldValue<LocalDate> implements Cb.e_2 {
    public f_2(LocalDate v) {
        super(v);
    }

    /** atTime. */
    public g_2 t(LocalTime time) {
        return new g_2(v.atTime(time));
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }
}
