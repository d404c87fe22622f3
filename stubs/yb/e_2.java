// Stand-in: minified name of org.threeten.bp.Instant (ThreeTenBP) used by the code; holds the real value.
package yb;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAccessor;

public final class e_2 extends HeldValue<Instant> implements Cb.e_2 {
    public e_2(Instant v) {
        super(v);
    }

    /** now. */
    public static e_2 B() {
        return new e_2(Instant.now());
    }

    /** ofEpochMilli. */
    public static e_2 C(long millis) {
        return new e_2(Instant.ofEpochMilli(millis));
    }

    /** atOffset. */
    public k_2 t(ZoneOffset offset) {
        return new k_2(v.atOffset(offset));
    }

    /** toEpochMilli. */
    public long N() {
        return v.toEpochMilli();
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }
}
