/*
 * Renders a date as text in TimeFormats.posixLocale with one of three fixed patterns, after
 * converting it with TimeConversions.withTimeZone and the value of q_2.x().
 */
package format;

import Ab.b_2;

import timeutil.TimeConversions;
import timeutil.TimeFormats;

import yb.g_2;
import yb.q_2;

public abstract class DateFormats {

    public static String formatDate(g_2 date) {
        return b_2.h("d.M.yyyy", TimeFormats.posixLocale).b(TimeConversions.withTimeZone(date, q_2.x()));
    }

    public static String formatDateTime(g_2 date) {
        return b_2.h("d.M.yyyy H:mm", TimeFormats.posixLocale).b(TimeConversions.withTimeZone(date, q_2.x()));
    }

    /**
     * Same as formatDateTime but without the year.
     */
    public static String formatShortDateTime(g_2 date) {
        return b_2.h("d.M. H:mm", TimeFormats.posixLocale).b(TimeConversions.withTimeZone(date, q_2.x()));
    }
}
