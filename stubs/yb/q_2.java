// Stand-in: minified name of org.threeten.bp.ZoneId (ThreeTenBP) used by the first commit; holds the real zone.
package yb;

import java.io.Serializable;
import org.threeten.bp.ZoneId;

public final class q_2 implements Serializable {
    public final ZoneId v;

    public q_2(ZoneId v) {
        this.v = v;
    }

    /** systemDefault. */
    public static q_2 x() {
        return new q_2(ZoneId.systemDefault());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && v.equals(((q_2) o).v);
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
