// Wraps a context so that its resources speak the app's chosen language.
package app.language;

import android.content.Context;
import android.content.res.Configuration;

import app.model.Language;

import java.util.Locale;

/**
 * A static helper only: the private constructor below prevents instances.
 */
public final class LanguageWrapper {

    private LanguageWrapper() {
    }

    /** A null language leaves the context as it is. */
    public static Context wrap(Context context, Language language) {
        if (language == null) return context;
        // The current configuration is copied first, so only the locale changes and every other
        // setting carries over.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language.getCode()));
        // Returns a new context; the passed context keeps its old locale, so callers must use the
        // returned one.
        return context.createConfigurationContext(configuration);
    }
}
