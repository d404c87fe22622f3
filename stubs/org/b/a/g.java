// Stand-in: minified name of org.threeten.bp.LocalDateTime (ThreeTenBP) used by the code; holds the real value.
package org.b.a;

import org.threeten.bp.LocalDateTime;

public final class g extends yb.HeldValue<LocalDateTime> {
    public g(LocalDateTime v) {
        super(v);
    }

    /** now. */
    public static g a() {
        return new g(LocalDateTime.now());
    }

    /** parse(text, formatter). */
    public static g a(CharSequence text, org.b.a.b.b_2 formatter) {
        return new g(LocalDateTime.parse(text, formatter.v));
    }

    /** format. */
    public String a(org.b.a.b.b_2 formatter) {
        return v.format(formatter.v);
    }

    /** isAfter. */
    public boolean b(g other) {
        return v.isAfter(other.v);
    }

    /** getHour. */
    public int c() {
        return v.getHour();
    }

    /** getMinute. */
    public int d() {
        return v.getMinute();
    }
}
