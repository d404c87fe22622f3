/*
 * Component type the app component returns for the widget provider; its nested module gives
 * WidgetModuleBase the provider and the Context of the current receive.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.content.Context;

import app.callback.AppWidgetProviderConsumer;

import di.providers.WidgetModuleBase;

public interface WidgetProviderComponent extends AppWidgetProviderConsumer {

  class WidgetProviderModule extends WidgetModuleBase {

    WidgetProviderModule(
        ZachrankaAppWidgetProvider zachrankaAppWidgetProvider, Context context) {
      super(zachrankaAppWidgetProvider, context);
    }
  }
}
