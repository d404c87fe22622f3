/*
 * Single-method callback receiving an AppWidgetProvider, so a lambda can implement it.
 */
package app.callback;

import android.appwidget.AppWidgetProvider;

public interface AppWidgetProviderConsumer {
  void accept(AppWidgetProvider target);
}
