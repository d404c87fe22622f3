/*
 * Declares the area screen's ViewConsumer component and its module, which passes the activity to
 * AppModuleBase; WarningAlertsAreasActivity.initViews builds both.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface WarningAlertsAreasSubcomponent extends ViewConsumer {

  class WarningAlertsAreasModule extends AppModuleBase<WarningAlertsAreasActivity> {

    WarningAlertsAreasModule(WarningAlertsAreasActivity activity) {
      super(activity);
    }
  }
}
