// Stand-in: minified name of org.threeten.bp.ZonedDateTime (ThreeTenBP) used by the first commit; holds the real value.
package yb;

import java.io.Serializable;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class t_2 implements Cb.e_2, Serializable {
    public final ZonedDateTime v;

    public t_2(ZonedDateTime v) {
        this.v = v;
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

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && v.equals(((t_2) o).v);
    }

    @Override
    public int hashCode() {
        return v.hashCode();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
