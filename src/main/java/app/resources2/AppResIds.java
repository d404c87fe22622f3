/*
 * Holds the app-name resource id in a static field assigned once when the class loads.
 */
package app.resources2;

public abstract class AppResIds {
    public static int appNameResId;

    public AppResIds() {
    }

    static {
        AppResIds.appNameResId = 2131951632;
    }
}
