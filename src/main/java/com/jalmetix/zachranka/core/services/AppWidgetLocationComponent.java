/*
 * Declares the subcomponent that AppWidgetLocationService consumes in initService. Its module
 * passes the service to DatabaseModuleBase.
 */
package com.jalmetix.zachranka.core.services;

import app.callback.ModelConsumer;
import di.providers.DatabaseModuleBase;

public abstract interface AppWidgetLocationComponent extends ModelConsumer
{

  public static class AppWidgetLocationModule extends DatabaseModuleBase
  {
    AppWidgetLocationModule(AppWidgetLocationService service)
    {
      super(service);
    }
  }
}
