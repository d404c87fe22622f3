/*
 * Rounds to a set number of decimals using HALF_EVEN, so 2.5 to zero decimals gives 2, and can
 * drop trailing zeros.
 */
package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class DecimalFormats {

    public static BigDecimal round(Double value, int decimals, boolean truncate) {
        // Building from the Double's string form keeps its short decimal text, so 0.1 stays
        // exactly 0.1.
        return scaleAndStrip(new BigDecimal(value + ""), decimals, truncate);
    }

    public static BigDecimal scaleAndStrip(BigDecimal bigDecimal, int decimals, boolean truncate) {
        bigDecimal = bigDecimal.setScale(decimals, RoundingMode.HALF_EVEN);
        if (truncate) bigDecimal = bigDecimal.stripTrailingZeros();
        return bigDecimal;
    }
}
