package com.jalmetix.zachranka.core.ui.widget;

import app.callback.ConsumerA;

import di.providers.ApiModuleBase;

public interface WidgetActivityComponent extends ConsumerA {

  class WidgetActivityModule extends ApiModuleBase {

    /**
     * The constructor is package-private, so only this package, through setupViews, creates the
     * module.
     */
    WidgetActivityModule(ZachrankaAppWidgetActivity activity) {
      super(activity);
    }
  }
}
