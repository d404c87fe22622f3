// Stand-in: minified name of org.threeten.bp.OffsetDateTime (ThreeTenBP) used by the code; holds the real value.
package bm;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public final class k_2 {
    public final OffsetDateTime v;

    public k_2(OffsetDateTime v) {
        this.v = v;
    }

    /** now. */
    public static k_2 J() {
        return new k_2(OffsetDateTime.now());
    }

    /** getOffset. */
    public ZoneOffset H() {
        return v.getOffset();
    }
}
