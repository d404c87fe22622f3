package timeutil;

import Cb.e_2;

import java.util.Locale;

import yb.g_2;
import yb.k_2;
import yb.r_2;

public abstract class TimeFormats {

    /**
     * A fixed POSIX locale keeps parsing independent of the device locale.
     */
    public static Locale posixLocale = new Locale("en", "US", "POSIX");

    public static String formatDateTime(g_2 time) {
        return Ab.b_2.t.b(time.D(r_2.v));
    }

    // tries a zoned timestamp, then the second instant format, then a local date-time in the system zone
    public static g_2 parseDateTime(String s) {
        try {
            return TimeConversions.fromLocalDate(k_2.v((e_2) Ab.b_2.h("yyyy-MM-dd'T'HH:mm:ssZ", posixLocale).i(s, k_2.s)));
        } catch (Exception e1) {
            try {
                return TimeConversions.fromLocalDate(k_2.v((e_2) Ab.b_2.o.i(s, k_2.s)));
            } catch (Exception e2) {
                // This last fallback is outside any try, so its exception reaches the caller when
                // all three formats fail.
                return TimeConversions.withTimeAtStartOfDay(g_2.H((e_2) Ab.b_2.n.i(s, g_2.t)));
            }
        }
    }
}
