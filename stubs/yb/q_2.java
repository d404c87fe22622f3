// Stand-in: minified name of org.threeten.bp.ZoneId (ThreeTenBP) used by the code; holds the real zone.
package yb;

import org.threeten.bp.ZoneId;

public final class q_2 extends HeldValue<ZoneId> {
    public q_2(ZoneId v) {
        super(v);
    }

    /** systemDefault. */
    public static q_2 x() {
        return new q_2(ZoneId.systemDefault());
    }
}
