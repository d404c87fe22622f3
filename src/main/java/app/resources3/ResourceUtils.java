/*
 * Android resource helpers. One finds the package that owns a bundled library string; the other
 * looks up a string resource by name and returns null when it is absent.
 */
package app.resources3;

import com.google.android.gms.common.R;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourceUtils {
    public static String getAppPackageName(Context context) {
        try {
            // Asks which package the library's string resource belongs to, instead of reading the
            // application's package name directly.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // Resource not bundled: fall back to the application's own package
            return context.getPackageName();
        }
    }

    public static final String getStringByName(String name, Resources resources, String packageName) {
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no resource matches, so a missing name yields null without
        // throwing.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
