// Stand-in: minified name of org.threeten.bp.DateTimeUtils (ThreeTenBP) used by the code.
package yb;

import java.util.Date;
import org.threeten.bp.DateTimeUtils;

public final class b_2 {
    private b_2() {
    }

    /** toDate(Instant). */
    public static Date a(e_2 instant) {
        return DateTimeUtils.toDate(instant.v);
    }
}
