/*
 * Component type the app component returns for the configuration activity; its nested module hands
 * that activity to ApiModuleBase.
 */
package com.jalmetix.zachranka.core.ui.widget;

import app.callback.BaseActivityConsumer;

import di.providers.ApiModuleBase;

public interface WidgetActivityComponent extends BaseActivityConsumer {

  class WidgetActivityModule extends ApiModuleBase {

    WidgetActivityModule(ZachrankaAppWidgetActivity activity) {
      super(activity);
    }
  }
}
