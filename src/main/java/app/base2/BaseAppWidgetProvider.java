package app.base2;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Widget provider base that runs the subclass's handleReceive for every broadcast before
 * AppWidgetProvider's own dispatch.
 */
public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs before super, so it also runs ahead of onUpdate and the other widget
        // callbacks; the intent is not passed on.
        handleReceive(context);
        super.onReceive(context, intent);
    }

    public abstract void handleReceive(Context context);

}
