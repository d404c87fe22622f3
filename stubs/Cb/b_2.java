// Stand-in: minified name of org.threeten.bp.temporal.ChronoUnit (ThreeTenBP) used by the code; holds the real unit.
package Cb;

import org.threeten.bp.temporal.ChronoUnit;

public final class b_2 {
    /**
     * Only MILLIS, SECONDS and MINUTES exist here; ChronoUnit has more.
     */
    public static final b_2 MILLIS = new b_2(ChronoUnit.MILLIS);
    public static final b_2 SECONDS = new b_2(ChronoUnit.SECONDS);
    public static final b_2 MINUTES = new b_2(ChronoUnit.MINUTES);

    public final ChronoUnit v;

    private b_2(ChronoUnit v) {
        this.v = v;
    }

    /** between. */
    public long d(yb.g_2 start, yb.g_2 end) {
        return v.between(start.v, end.v);
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
