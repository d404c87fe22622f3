/*
 * Static setters that write the area screen's package-private adapter, presenter and fontScaler
 * fields; they can reach them because they share the activity's package.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import app.notification.areas.NotificationAreasPresenter;
import app.resources.ResourceHelper;
import app.ui.selection.CheckboxListAdapter;

public abstract class WarningAlertsAreasActivityInjector {

  public static void setAdapter(WarningAlertsAreasActivity activity, CheckboxListAdapter adapter) {
    activity.adapter = adapter;
  }

  /**
   * Must run before onCreate calls presenter.attachView.
   */
  public static void setPresenter(WarningAlertsAreasActivity activity, NotificationAreasPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setFontScaler(WarningAlertsAreasActivity activity, ResourceHelper fontScaler) {
    activity.fontScaler = fontScaler;
  }
}
