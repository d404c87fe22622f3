// Stand-in: minified name of org.threeten.bp.LocalTime (ThreeTenBP) used by the code; its constant is the real value.
package yb;

import org.threeten.bp.LocalTime;

public final class h_2 {
    /** MIDNIGHT. */
    public static final LocalTime s = LocalTime.MIDNIGHT;

    private h_2() {
    }
}
