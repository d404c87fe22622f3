/*
 * Static helpers that convert between java.util.Date, epoch milliseconds and g_2 values, most of
 * them passing r_2.v. fromDate goes through fromMillis, while toDate and toMillis both start from
 * time.A(r_2.v), so Date and millisecond conversions share one path.
 */
package timeutil;

import java.util.Date;

import yb.e_2;
import yb.g_2;
import yb.k_2;
import yb.q_2;
import yb.r_2;
import yb.t_2;

public abstract class TimeConversions {

    public static t_2 withTimeZone(g_2 time, q_2 timezone) {
        return time.D(r_2.v).t(timezone);
    }

    // reads the time in the system default zone and converts it to UTC
    public static g_2 withTimeAtStartOfDay(g_2 time) {
        return fromTemporal(time.t(q_2.x()));
    }

    public static g_2 fromLocalDate(k_2 date) {
        return g_2.W(date.H(), r_2.v);
    }

    public static g_2 fromMillis(long millis) {
        return e_2.C(millis).t(r_2.v).J();
    }

    public static g_2 fromDate(Date date) {
        // A null date throws NullPointerException here.
        return fromMillis(date.getTime());
    }

    public static Date toDate(g_2 time) {
        return yb.b_2.a(time.A(r_2.v));
    }

    public static long toMillis(g_2 dateTime) {
        return dateTime.A(r_2.v).N();
    }

    public static g_2 fromTemporal(t_2 temporal) {
        return g_2.W(temporal.x(), r_2.v);
    }

    public static g_2 now() {
        return e_2.B().t(r_2.v).J().i0(Cb.b_2.SECONDS);
    }
}
