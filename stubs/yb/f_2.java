// Stand-in: minified name of org.threeten.bp.LocalDate (ThreeTenBP) used by the first commit; holds the real value.
package yb;

import java.io.Serializable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class f_2 implements Cb.e_2, Serializable {
    public final LocalDate v;

    public f_2(LocalDate v) {
        this.v = v;
    }

    /** atTime. */
    public g_2 t(LocalTime time) {
        return new g_2(v.atTime(time));
    }

    @Override
    public TemporalAccessor real() {
        return v;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && v.equals(((f_2) o).v);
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
