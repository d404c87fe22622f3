// Stand-in: minified name of org.threeten.bp.LocalDate (ThreeTenBP) used by the code; holds the real value.
package org.b.a;

import java.io.Serializable;
import org.threeten.bp.LocalDate;

public final class f_2 implements Serializable {
    public final LocalDate v;

    public f_2(LocalDate v) {
        this.v = v;
    }

    /** now. */
    public static f_2 a() {
        return new f_2(LocalDate.now());
    }

    /** getYear. */
    public int d() {
        return v.getYear();
    }

    /** getMonthValue. */
    public int e() {
        return v.getMonthValue();
    }

    /** getDayOfMonth. */
    public int g() {
        return v.getDayOfMonth();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
