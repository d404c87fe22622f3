/*
 * Lets any caller assign the package-private HawkStore that ZachrankaAppWidgetActivity passes to
 * buildRemoteViews.
 */
package com.jalmetix.zachranka.core.ui.widget;

import storage.HawkStore;

public abstract class WidgetActivityAccessor {

  public static void setComponent(ZachrankaAppWidgetActivity zachrankaAppWidgetActivity,
      HawkStore component) {
    zachrankaAppWidgetActivity.component = component;
  }
}
