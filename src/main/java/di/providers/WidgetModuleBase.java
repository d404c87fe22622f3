/*
 * Base module pairing an app widget provider with a context; AppWidgetProvider is a
 * BroadcastReceiver, not a Context, so the context is passed in alongside it.
 */
package di.providers;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

public abstract class WidgetModuleBase {
    private final AppWidgetProvider widgetProvider;
    private final Context context;

    public WidgetModuleBase(AppWidgetProvider appWidgetProvider, Context context) {
        this.widgetProvider = appWidgetProvider;
        this.context = context;
    }
}
