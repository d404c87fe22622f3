// Lays the app's theme overrides (e.g. a forced night mode) over a context's configuration.
package app.config;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ConfigurationWrapper {

    /** With no overrides the context is returned as it is. */
    public static Context wrap(Context context, Configuration overrides) {
        if (overrides == null) {
            return context;
        }
        // Copies the current configuration so the context's own one is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Only fields that are set in overrides are applied; undefined ones keep the context's
        // values.
        configuration.updateFrom(overrides);
        // The result is a new context whose resources use the merged configuration.
        return context.createConfigurationContext(configuration);
    }
}
