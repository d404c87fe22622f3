/*
 * Lets any caller assign the package-private HawkStore field that BaseAppWidgetProvider reads when
 * it builds widget views.
 */
package com.jalmetix.zachranka.core.ui.widget;

import storage.HawkStore;

public abstract class AppWidgetProviderAccessor {

  public static void setComponent(BaseAppWidgetProvider baseAppWidgetProvider, HawkStore component) {
    baseAppWidgetProvider.component = component;
  }
}
