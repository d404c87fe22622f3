// Stand-in: minified name of org.threeten.bp.temporal.ChronoUnit (ThreeTenBP) used by the first commit; its constants are the real units.
package fm;

import org.threeten.bp.temporal.ChronoUnit;

public final class b_2 {
    public static final ChronoUnit MINUTES = ChronoUnit.MINUTES;

    private b_2() {
    }
}
