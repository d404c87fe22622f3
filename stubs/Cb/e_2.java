// Stand-in: minified name of org.threeten.bp.temporal.TemporalAccessor (ThreeTenBP) used by the code; real() is the ThreeTenBP value held.
package Cb;

import org.threeten.bp.temporal.TemporalAccessor;

public interface e_2 {
    /**
     * Only the held value; TemporalAccessor's own methods are absent.
     */
    TemporalAccessor real();
}
