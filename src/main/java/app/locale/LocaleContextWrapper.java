/*
 * Wraps a context whose configuration already carries the saved app language, so one wrap call
 * gives localized resources.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Class for custom application locale.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper wrap(Context context) {
        return new LocaleContextWrapper(LocaleUtils.applyLocale(context));
    }
}
