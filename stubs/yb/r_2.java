// Stand-in: minified name of org.threeten.bp.ZoneOffset (ThreeTenBP) used by the code; its constant is the real value.
package yb;

import org.threeten.bp.ZoneOffset;

public final class r_2 {
    /** UTC. */
    public static final ZoneOffset v = ZoneOffset.UTC;

    private r_2() {
    }
}
