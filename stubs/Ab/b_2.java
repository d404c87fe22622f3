// Stand-in: minified name of org.threeten.bp.format.DateTimeFormatter (ThreeTenBP) used by the code; holds the real formatter.
package Ab;

import Cb.e_2;
import java.util.Locale;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class b_2 {
    /** ISO_LOCAL_DATE_TIME. */
    public static final b_2 n = new b_2(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    /** ISO_OFFSET_DATE_TIME. */
    public static final b_2 o = new b_2(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    /** ISO_OFFSET_DATE_TIME, for writing. */
    public static final b_2 t = new b_2(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

    public final DateTimeFormatter v;

    public b_2(DateTimeFormatter v) {
        this.v = v;
    }

    /** ofPattern. */
    public static b_2 h(String pattern, Locale locale) {
        return new b_2(DateTimeFormatter.ofPattern(pattern, locale));
    }

    /** format. */
    public String b(e_2 temporal) {
        return v.format(temporal.real());
    }

    /** parse(CharSequence, TemporalQuery); the result is handed back as a TemporalAccessor holder. */
    public Object i(CharSequence text, TemporalQuery<?> query) {
        // Unlike ThreeTenBP's parse, which returns the query's result itself, this casts it to
        // TemporalAccessor and returns it wrapped in an e_2.
        final TemporalAccessor parsed = (TemporalAccessor) v.parse(text, query);
        return (e_2) () -> parsed;
    }
}
