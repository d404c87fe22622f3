// Stand-in: minified name of org.threeten.bp.format.DateTimeFormatter (ThreeTenBP) used by the code; holds the real formatter.
package org.b.a.b;

import org.threeten.bp.format.DateTimeFormatter;

public final class b_2 {
    /** ISO_LOCAL_DATE_TIME. */
    public static final b_2 g = new b_2(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

    public final DateTimeFormatter v;

    public b_2(DateTimeFormatter v) {
        this.v = v;
    }

    /** ofPattern. */
    public static b_2 a(String pattern) {
        return new b_2(DateTimeFormatter.ofPattern(pattern));
    }

    /** format. */
    public String a(org.b.a.g temporal) {
        return v.format(temporal.v);
    }
}
