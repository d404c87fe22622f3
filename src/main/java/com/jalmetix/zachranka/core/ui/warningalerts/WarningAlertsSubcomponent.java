/*
 * Declares the alerts screen's ViewConsumer component and the module that passes the activity to
 * AppModuleBase; initViews builds both.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface WarningAlertsSubcomponent extends ViewConsumer {

  class WarningAlertsModule extends AppModuleBase<WarningAlertsActivity> {

    WarningAlertsModule(WarningAlertsActivity activity) {
      super(activity);
    }
  }
}
