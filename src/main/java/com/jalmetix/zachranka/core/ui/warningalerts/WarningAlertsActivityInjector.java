/*
 * Static setters that write the alerts screen's four package-private dependency fields; sharing
 * the activity's package is what lets them reach those fields.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import alerts.WarningAlertsPresenter;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;

public abstract class WarningAlertsActivityInjector {

  public static void setAdapter(WarningAlertsActivity activity, WarningAlertsAdapter adapter) {
    activity.adapter = adapter;
  }

  public static void setNavigator(WarningAlertsActivity activity, IntentHelper navigator) {
    activity.navigator = navigator;
  }

  /**
   * The presenter must be set before onCreate calls attachView.
   */
  public static void setPresenter(WarningAlertsActivity activity, WarningAlertsPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setFontScaler(WarningAlertsActivity activity, ResourceHelper fontScaler) {
    activity.fontScaler = fontScaler;
  }
}
